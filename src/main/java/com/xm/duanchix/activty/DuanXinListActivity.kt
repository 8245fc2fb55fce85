/*
 * Shows a single-column list of short texts chosen by the "type" extra, which is also the screen
 * title, and lets each item be copied or shared. The adapter gets an ItemActionListener: copy
 * writes the text to the clipboard and shows a tip on the top bar, and share passes it to
 * ShareUtil. Plain item clicks do nothing.
 */
package com.xm.duanchix.activty

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.adapter.DuanXinAdapter
import com.xm.duanchix.base.BaseActivity
import com.xm.duanchix.decoration.GridSpacingDecoration
import com.xm.duanchix.etiquette.DataSource
import com.xm.duanchix.etiquette.ItemActionListener
import com.xm.duanchix.etiquette.ShareUtil

class DuanXinListActivity : BaseActivity() {

    private lateinit var adapter: DuanXinAdapter


    override fun initViews() {
        // If the extra is missing, type is null, and that null goes to both setTitle and
        // DataSource.getDuanXinList.
        val type =intent.getStringExtra("type")
        //初始化顶部toolbar
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).setTitle(type)
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).addLeftBackImageButton().setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        adapter = DuanXinAdapter(object : ItemActionListener {
            override fun onCopy(content: String) {
                // The clip label "simple text" only describes the clip; the copied text is the
                // content passed in for the item.
                val cm: ClipboardManager = getHostActivity(this@DuanXinListActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData: ClipData = ClipData.newPlainText("simple text", content)
                cm.setPrimaryClip(mClipData)
                //复制成功后提示
                showTip(findViewById(com.xm.duanchix.ViewIds.topBar),"复制成功")
            }
            override fun onShare(content: String) {
                //分享
                ShareUtil.share(getHostActivity(this@DuanXinListActivity), content)
            }
        })
        //recycler初始化
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).layoutManager = GridLayoutManager(activity,1)
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).addItemDecoration( GridSpacingDecoration(1,QMUIDisplayHelper.dp2px(activity,14),QMUIDisplayHelper.dp2px(activity,14)))
        adapter.setOnItemClickListener(DuanXinItemClickListener)
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).adapter=adapter

        // The data is set last, after the layout manager, the spacing and the adapter are in
        // place.
        adapter.setNewData(DataSource.getDuanXinList(type))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_duanxin_list
    }

    object DuanXinItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 条目点击不做处理
        }
    }

    companion object {
        private fun getHostActivity(instance:DuanXinListActivity): Activity =instance.activity
    }

}
