/*
 * Shows two grids of couplet categories and opens DuilianListActivity for whichever one is tapped.
 * initViews sets up both RecyclerViews and their adapters, and only then calls loadTypes to fill
 * them. loadTypes writes into the lateinit adapters, so calling it earlier would throw. The twelve
 * zodiac entries pass a type and a separate tag to the list screen, while the four themed entries
 * pass their type as both. Every tap also calls onItemOpened after the launch.
 */
package com.xm.duanchix.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.xm.duanchix.R
import com.xm.duanchix.activty.DuilianListActivity
import com.xm.duanchix.base.BaseListFragment
import com.xm.duanchix.adapter.DuanxinTypeAdapter
import com.xm.duanchix.entity.DuanxinType
import com.xm.duanchix.decoration.GridSpacingDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.android.synthetic.main.fragment_tab2.*
import org.jetbrains.anko.startActivity

/**
 * Describe:对联
 */
class CoupletFragment : BaseListFragment() {
    /**
     * Adapter for the three-column zodiac grid in list; it is assigned in initViews before any
     * data is set.
     */
    private lateinit var zodiacAdapter: DuanxinTypeAdapter
    /**
     * Adapter for the four-column themed grid in list2, also assigned in initViews.
     */
    private lateinit var coupletAdapter: DuanxinTypeAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab2
    }

    override fun onFragmentHide() {

    }

    override fun onLazyLoad() {

    }

    /**
     * Builds both category lists in display order and replaces each adapter's data. The click
     * handlers read items back by adapter position, so position 0 in list is "子鼠" and position 0
     * in list2 is "婚联".
     */
    private fun loadTypes() {
        val datas = arrayListOf<DuanxinType>()
        datas.add(DuanxinType("子鼠", R.mipmap.dl3,"鼠年"))
        datas.add(DuanxinType("丑牛", R.mipmap.dl4,"牛年"))
        datas.add(DuanxinType("寅虎", R.mipmap.dl5,"虎年"))
        datas.add(DuanxinType("卯兔", R.mipmap.dl6,"兔年"))
        datas.add(DuanxinType("辰龙", R.mipmap.dl7,"龙年"))
        datas.add(DuanxinType("巳蛇", R.mipmap.dl8,"蛇年"))
        datas.add(DuanxinType("午马", R.mipmap.dl9,"马年"))
        datas.add(DuanxinType("未羊", R.mipmap.dl10,"羊年"))
        datas.add(DuanxinType("申猴", R.mipmap.dl11,"猴年"))
        datas.add(DuanxinType("酉鸡", R.mipmap.dl12,"鸡年"))
        datas.add(DuanxinType("戌狗", R.mipmap.dl13,"狗年"))
        datas.add(DuanxinType("亥猪", R.mipmap.dl14,"猪年"))
        zodiacAdapter.setNewData(datas)

        val datas2 = arrayListOf<DuanxinType>()
        // No tag is given here, so tag keeps its empty default.
        datas2.add(DuanxinType("婚联", R.mipmap.dl15))
        datas2.add(DuanxinType("祝寿联", R.mipmap.dl16))
        datas2.add(DuanxinType("风景联", R.mipmap.dl17))
        datas2.add(DuanxinType("庆功联", R.mipmap.dl18))
        coupletAdapter.setNewData(datas2)
    }

    override fun initViews() {
        super.initViews()
        topBar.setTitle("对联")

        zodiacAdapter = DuanxinTypeAdapter()
        list.layoutManager = GridLayoutManager(activity, 3)
        // The decoration's span count of 3 matches the layout manager. Both spacing values are
        // given in dp and converted to pixels for the current screen.
        list.addItemDecoration(GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 42)))
        zodiacAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position maps straight onto the first list built in loadTypes.
                val item = zodiacAdapter.getItem(position)
                requireActivity().startActivity<DuilianListActivity>("type" to item.type,"tag" to item.tag)
                onItemOpened()
            }
        })
        list.adapter = zodiacAdapter

        coupletAdapter = DuanxinTypeAdapter()
        list2.layoutManager = GridLayoutManager(activity, 4)
        list2.addItemDecoration(GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 12)))
        coupletAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = coupletAdapter.getItem(position)
                // These categories carry no tag of their own, so the type also serves as the tag
                requireActivity().startActivity<DuilianListActivity>("type" to item.type,"tag" to item.type)
                onItemOpened()
            }
        })
        list2.adapter = coupletAdapter

        // Runs last because it needs both adapters to exist already.
        loadTypes()
    }
}
