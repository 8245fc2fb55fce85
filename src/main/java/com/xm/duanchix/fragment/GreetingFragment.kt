/*
 * Shows a three-column grid of twelve greeting-message categories. Tapping one opens
 * DuanXinListActivity with that category's type. initViews creates the adapter, layout manager,
 * spacing and click handler, then calls loadGreetingTypes to fill the grid. The adapter is
 * lateinit, so the fill has to come after it is created. Only the type is passed on, and each tag
 * stays at its empty default.
 */
package com.xm.duanchix.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.xm.duanchix.R
import com.xm.duanchix.activty.DuanXinListActivity
import com.xm.duanchix.base.BaseListFragment
import com.xm.duanchix.adapter.DuanxinTypeAdapter
import com.xm.duanchix.entity.DuanxinType
import com.xm.duanchix.decoration.GridSpacingDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.fragment_home_ui.*
import org.jetbrains.anko.startActivity

/**
 * Describe:祝福短信
 * "情人节","爱情短信","幽默短信","生日短信","思念短信","问候短信","结婚祝福","元旦祝福","拜年祝福","万圣节","圣诞节","父亲节"
 */
class GreetingFragment : BaseListFragment() {
    /**
     * Grid adapter, created in initViews before loadGreetingTypes writes to it.
     */
    private lateinit var adapter: DuanxinTypeAdapter

    override fun onFragmentHide() {

    }

    override fun onLazyLoad() {

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Fills the grid in a fixed order, and the click handler's position indexes into this list.
     * For example, position 3 is "生日短信".
     */
    private fun loadGreetingTypes() {
        val datas = arrayListOf<DuanxinType>()
        datas.add(DuanxinType("情人节", R.mipmap.iv1))
        datas.add(DuanxinType("爱情短信", R.mipmap.iv2))
        datas.add(DuanxinType("幽默短信", R.mipmap.iv3))
        datas.add(DuanxinType("生日短信", R.mipmap.iv4))
        datas.add(DuanxinType("思念短信", R.mipmap.iv5))
        datas.add(DuanxinType("问候短信", R.mipmap.iv6))
        datas.add(DuanxinType("结婚祝福", R.mipmap.iv7))
        datas.add(DuanxinType("元旦祝福", R.mipmap.iv8))
        datas.add(DuanxinType("拜年祝福", R.mipmap.iv9))
        datas.add(DuanxinType("万圣节", R.mipmap.iv10))
        datas.add(DuanxinType("圣诞节", R.mipmap.iv11))
        datas.add(DuanxinType("父亲节", R.mipmap.iv12))
        adapter.setNewData(datas)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_ui
    }

    override fun initViews() {
        super.initViews()
        topBar.setTitle("祝福短信")

        adapter = DuanxinTypeAdapter()
        list.layoutManager = GridLayoutManager(activity, 3)
        // The span count of 3 matches the layout manager, and 14dp is used for both spacing
        // values.
        list.addItemDecoration(GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position)
                // The type label is the only extra sent under the "type" key.
                requireActivity().startActivity<DuanXinListActivity>("type" to item.type)
                // Called after the launch request on every tap.
                onItemOpened()
            }
        })
        list.adapter = adapter

        loadGreetingTypes()
    }
}
