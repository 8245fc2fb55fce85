package com.xm.duanchix.base

/** A tab page: the pager resumes only the page on show. */
abstract class BaseListFragment : BaseFragment() {
    private var loaded = false

    /** The first time the page is shown. */
    abstract fun onLazyLoad()

    abstract fun onFragmentHide()

    /** Called by the lists after they open an item. */
    protected open fun onItemOpened() {
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            onLazyLoad()
        }
    }

    override fun onPause() {
        super.onPause()
        onFragmentHide()
    }
}
