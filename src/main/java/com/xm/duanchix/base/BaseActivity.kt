/*
 * onCreate sets the layout from getLayoutId before calling initViews, so subclasses can look up
 * views there; showTip places a short toast just under a view.
 */
package com.xm.duanchix.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    val activity: BaseActivity
        get() = this
    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /** A short tip just below the anchor. */
    fun showTip(anchor: View, text: String) {
        val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // The y offset is the anchor's screen top plus its height; for example, a bar at 48 px
        // that is 112 px tall puts the toast at 160.
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, location[1] + anchor.height)
        toast.show()
    }
}
