package com.xm.duanchix.activty

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.a.a.a
import com.chad.library.a.a.c.d_2
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.adapter.DuilianAdapter
import com.xm.duanchix.base.BaseActivity
import com.xm.duanchix.decoration.GridSpacingDecoration
import com.xm.duanchix.etiquette.DataSource
import d.d.a.o.e_2

class DuilianListActivity : BaseActivity() {

    private lateinit var adapter: DuilianAdapter

    object DuilianItemClickListener : d_2 {
        override fun a(adapter: a<*, *>, view: View, position: Int) {
            // 条目点击不做处理
        }
    }

    override fun initViews() {
        // The title comes from "type", but the list is chosen by "tag", so callers must send both
        // extras.
        val t16=intent.getStringExtra("type")
        val tag=intent.getStringExtra("tag")
        //初始化顶部toolbar
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).q(t16)
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).m().setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // This adapter takes no action listener, so rows here offer no copy or share callbacks.
        adapter = DuilianAdapter()
        //recycler初始化
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).layoutManager = GridLayoutManager(activity,1)
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).addItemDecoration( GridSpacingDecoration(1,e_2.a(activity,14),e_2.a(activity,14)))
        adapter.f0(DuilianItemClickListener)
        findViewById<RecyclerView>(com.xm.duanchix.ViewIds.list).adapter=adapter
        // A missing "tag" extra passes null to getDuilianList.
        adapter.b0(DataSource.getDuilianList(tag))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_duanxin_list
    }
}
