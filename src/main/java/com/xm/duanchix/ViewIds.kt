package com.xm.duanchix

/** fragment_me_ui serves MeFragment and SettingActivity, so the settings buttons are its rows. */
object ViewIds {
    const val container = R.id.container
    const val tabSegment = R.id.tabSegment
    const val viewPager = R.id.viewPager
    const val topBar = R.id.topBar
    const val list = R.id.list
    const val tvContent = R.id.tvContent
    const val feedbackButton = R.id.feedback
    const val aboutButton = R.id.about
    const val agreementButton = R.id.privacy
    const val privacyButton = R.id.privacy2
}
