/*
 * Settings screen titled 个人中心 with a back button and four buttons that open the feedback, privacy,
 * agreement and about pages. All four listeners route to handleButtonClick, which finds the
 * clicked button by comparing the view with each button looked up again by id.
 */
package com.xm.duanchix.activty

import android.view.View
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.ViewIds
import com.xm.duanchix.base.BaseActivity
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity(){
    private fun handleButtonClick(view: View) {
        // when compares the clicked view with each button found again by id. A view matching none
        // of them falls through, and nothing opens.
        when (view) {
            findViewById<QMUIAlphaImageButton>(ViewIds.feedbackButton) -> {
                // 跳转到 FeedbackActivity
                startActivity<FeedbackActivity>()
            }
            findViewById<QMUIAlphaImageButton>(ViewIds.privacyButton) -> {
                // 跳转到 PrivacyActivity
                PrivacyActivity.launch(activity, 1)
            }
            findViewById<QMUIAlphaImageButton>(ViewIds.agreementButton) -> {
                // 跳转到 PrivacyActivity
                PrivacyActivity.launch(activity, 0)
            }
            findViewById<QMUIAlphaImageButton>(ViewIds.aboutButton) -> {
                // 跳转到 AboutActivity
                startActivity<AboutActivity>()
            }
        }
    }

    override fun initViews() {
        //初始化顶部toolbar
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).setTitle("个人中心")
        findViewById<QMUITopBarLayout>(com.xm.duanchix.ViewIds.topBar).addLeftBackImageButton().setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // 设置点击监听器，统一处理按钮点击事件
        findViewById<QMUIAlphaImageButton>(com.xm.duanchix.ViewIds.feedbackButton).setOnClickListener{ v ->
            handleButtonClick(v)
        }
        findViewById<QMUIAlphaImageButton>(com.xm.duanchix.ViewIds.privacyButton).setOnClickListener{ v ->
            handleButtonClick(v)
        }
        findViewById<QMUIAlphaImageButton>(com.xm.duanchix.ViewIds.agreementButton).setOnClickListener{ v ->
            handleButtonClick(v)
        }
        findViewById<QMUIAlphaImageButton>(com.xm.duanchix.ViewIds.aboutButton).setOnClickListener{ v ->
            handleButtonClick(v)
        }


    }

    override fun getLayoutId(): Int {
        // This is the layout named for the me fragment, so it must hold the topBar and the four
        // button ids used above.
        return R.layout.fragment_me_ui
    }


}
