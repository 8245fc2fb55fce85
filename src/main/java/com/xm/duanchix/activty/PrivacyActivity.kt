/*
 * Shows either the user agreement or the privacy policy on one shared text layout, chosen by the
 * intent's integer type extra, with a back button that finishes.
 */
package com.xm.duanchix.activty

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.ViewIds
import com.xm.duanchix.base.BaseActivity

/** Type 0 shows the user agreement, type 1 the privacy policy. */
class PrivacyActivity : BaseActivity() {
    override fun initViews() {
        // A missing extra defaults to 0, and any value other than 0, such as 7, shows the policy.
        val agreement = intent.getIntExtra("type", 0) == 0
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle(if (agreement) R.string.agreement_title else R.string.policy_title)
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<TextView>(ViewIds.tvContent).setText(if (agreement) R.string.agreement_text else R.string.policy_text)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhujiuci
    }

    companion object {
        /**
         * Callers pick the text through the type: 0 gives the agreement and 1 the policy, as
         * MeTest checks.
         */
        fun launch(context: Context, type: Int) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }
}
