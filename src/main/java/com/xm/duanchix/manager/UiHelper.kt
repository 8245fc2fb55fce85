/*
 * Stand-in for the main screen's banner ad: ad networks are not rebuilt, so it shows a plain
 * placeholder in the banner slot.
 */
package com.xm.duanchix.manager

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.xm.duanchix.R

class UiHelper private constructor() {
    private var activity: Activity? = null
    private var banner: TextView? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun load() {
        banner = activity?.let { TextView(it) }?.apply {
            setText(R.string.banner)
            setBackgroundResource(R.color.banner)
        }
    }

    fun showIn(frame: FrameLayout) {
        banner?.let { frame.addView(it) }
    }

    /** Removes the banner and lets the activity go. */
    fun destroy() {
        (banner?.parent as? ViewGroup)?.removeView(banner)
        banner = null
        activity = null
    }

    companion object {
        private val instance = UiHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
