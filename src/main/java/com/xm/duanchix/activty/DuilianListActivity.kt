/*
 * Shows a single-column list of couplets under a top bar with a back button. The "type" extra
 * becomes the title, while the separate "tag" extra selects the data from
 * DataSource.getDuilianList. Item clicks go to a listener that does nothing.
 */
package com.xm.duanchix.activty

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.adapter.DuilianAdapter
import com.xm.duanchix.base.BaseActivity
import com.xm.duanchix.decoration.GridSpacingDecoration
import com.xm.duanchix.etiquette.DataSource

class DuilianListActivity : BaseActivity() {

    private lateinit var adapter: DuilianAdapter

    object DuilianItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // 条目点击不做处理
        }
    }

    override fun initViews() {
        val type=intent.getStringExtra("type")
        // Title and data come from different extras, so a caller must pass both; a missing tag
        // reaches DataSource as null.
        val tag=intent.getStringExtra("tag")
        //初始化顶部toolbar
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).setTitle(type)
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).addLeftBackImageButton().setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        adapter = DuilianAdapter()
        //recycler初始化
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).layoutManager = GridLayoutManager(activity,1)
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).addItemDecoration( GridSpacingDecoration(1,QMUIDisplayHelper.dp2px(activity,14),QMUIDisplayHelper.dp2px(activity,14)))
        adapter.setOnItemClickListener(DuilianItemClickListener)
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).adapter=adapter
        adapter.setNewData(DataSource.getDuilianList(tag))
    }

    override fun getLayoutId(): Int {
        // Reuses the DuanXin list layout, so this screen depends on the same topBar and list ids.
        return R.layout.activity_duanxin_list
    }
}
