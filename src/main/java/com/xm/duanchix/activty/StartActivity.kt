/*
 * Entry screen that shows a privacy check when PrivacyChecker calls for one and otherwise goes
 * straight to LauncherActivity.
 */
package com.xm.duanchix.activty

import com.xm.duanchix.R
import com.xm.duanchix.base.BaseActivity
import com.xm.duanchix.view.PrivacyChecker
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {


    override fun initViews() {
        // On true this method does nothing more and the callbacks decide: agreeing opens
        // LauncherActivity, and refusing only closes this screen.
        if (PrivacyChecker.showIfNeeded(this, object : PrivacyChecker.Callback {
                override fun onAgree() {
                    this@StartActivity.startActivity<LauncherActivity>()
                    finish()

                }

                override fun onDisagree() {
                    finish()
                }
            })) {
            // 后续由回调处理
        } else {
            startActivity<LauncherActivity>()
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }
}
