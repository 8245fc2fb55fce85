/*
 * Lists every entry by its type in one column and opens ZhjujiuciActivity with the tapped entry's
 * type as title and its content as text. Views come from synthetic layout properties, which is why
 * the setup runs in initViews after BaseFragment has created the view.
 */
package com.xm.duanchix.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.xm.duanchix.R
import com.xm.duanchix.activty.ZhjujiuciActivity
import com.xm.duanchix.adapter.ZhujiuciAdapter
import com.xm.duanchix.base.BaseListFragment
import com.xm.duanchix.etiquette.DataSource
import kotlinx.android.synthetic.main.fragment_home_ui.*
import org.jetbrains.anko.startActivity

/**
 * Describe:祝酒词
 */
class ToastFragment : BaseListFragment() {
    private lateinit var adapter: ZhujiuciAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_ui
    }

    override fun onFragmentHide() {
    }

    override fun onLazyLoad() {
    }

    override fun initViews() {
        super.initViews()
        topBar.setTitle("祝酒词")

        adapter = ZhujiuciAdapter()
        // A grid of one span works as a plain vertical list.
        list.layoutManager = GridLayoutManager(activity, 1)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                requireActivity().startActivity<ZhjujiuciActivity>("title" to item.type, "content" to item.content)
                onItemOpened()
            }
        })
        list.adapter = adapter
        // The data is loaded here, not in onLazyLoad, so the list is full as soon as the view is
        // built.
        adapter.setNewData(DataSource.getZhujiuciList())
    }
}
