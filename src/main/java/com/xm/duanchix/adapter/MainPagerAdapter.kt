/*
 * Serves a fixed fragment list to the main pager by index, resuming only the visible page, which
 * BaseListFragment's first-show loading relies on.
 */
package com.xm.duanchix.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.xm.duanchix.base.BaseFragment

class MainPagerAdapter(fm: FragmentManager, private val fragments: List<BaseFragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
