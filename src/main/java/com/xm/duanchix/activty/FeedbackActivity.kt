/*
 * Collects feedback text and hands it to ShareUtil's send chooser, then closes; empty input shows
 * a tip under the top bar and keeps the screen open.
 */
package com.xm.duanchix.activty

import android.widget.Button
import android.widget.EditText
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.ViewIds
import com.xm.duanchix.base.BaseActivity
import com.xm.duanchix.etiquette.ShareUtil

/** The app has no feedback server, so feedback is handed on through the send chooser. */
class FeedbackActivity : BaseActivity() {
    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("意见反馈")
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.submit).setOnClickListener {
            // Trimming makes input of only spaces count as empty, so it gets the tip too.
            val text = findViewById<EditText>(R.id.feedbackText).text.toString().trim()
            if (text.isEmpty()) {
                showTip(findViewById(ViewIds.topBar), "请输入反馈内容")
            } else {
                ShareUtil.share(this, text)
                // Finishes right after starting the chooser, so the screen is gone when the user
                // comes back.
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }
}
