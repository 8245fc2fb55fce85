/*
 * Passes straight on to MainActivity and finishes, so back from the main screen does not return
 * here.
 */
package com.xm.duanchix.activty

import com.xm.duanchix.MainActivity
import com.xm.duanchix.R
import com.xm.duanchix.base.BaseActivity
import org.jetbrains.anko.startActivity

class LauncherActivity : BaseActivity() {
    override fun initViews() {
        startActivity<MainActivity>()
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }
}
