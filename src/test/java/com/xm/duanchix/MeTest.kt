/*
 * Robolectric tests of the personal screens: the four rows of the tab and of SettingActivity,
 * which share one layout, each start their screen; feedback refuses empty text and then shares it;
 * the about and privacy screens show their text.
 */
package com.xm.duanchix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.xm.duanchix.activty.AboutActivity
import com.xm.duanchix.activty.FeedbackActivity
import com.xm.duanchix.activty.PrivacyActivity
import com.xm.duanchix.activty.SettingActivity
import com.xm.duanchix.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeTest {

    /**
     * Each click must start the expected class, as started checks; the two privacy rows also
     * differ by the type extra, 0 then 1.
     */
    private fun assertRowsOpenTheirScreens(root: View, host: Activity) {
        root.findViewById<View>(R.id.feedback).performClick()
        host.started<FeedbackActivity>()
        root.findViewById<View>(R.id.about).performClick()
        host.started<AboutActivity>()
        root.findViewById<View>(R.id.privacy).performClick()
        assertEquals(0, host.started<PrivacyActivity>().getIntExtra("type", -1))
        root.findViewById<View>(R.id.privacy2).performClick()
        assertEquals(1, host.started<PrivacyActivity>().getIntExtra("type", -1))
    }

    @Test
    fun meTabAndSettingsOpenTheFourScreens() {
        val main = launch<MainActivity>()
        // Page 3 is the fourth tab, and page returns its fragment's view as the root to search.
        assertRowsOpenTheirScreens(main.page<MeFragment>(3), main)
        val settings = launch<SettingActivity>()
        assertEquals("个人中心", settings.title())
        // The settings screen has no fragment, so its rows are looked up from the window's decor
        // view.
        assertRowsOpenTheirScreens(settings.window.decorView, settings)
    }

    @Test
    fun feedbackNeedsTextThenIsSharedAndCloses() {
        val feedback = launch<FeedbackActivity>()
        feedback.findViewById<View>(R.id.submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // The tip toast alone does not finish the screen.
        assertFalse(feedback.isFinishing)

        feedback.findViewById<EditText>(R.id.feedbackText).setText("很好用")
        feedback.findViewById<View>(R.id.submit).performClick()
        assertEquals("很好用", feedback.sharedText())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aboutAndPrivacyScreensShowTheirText() {
        // Expects the app name and the version joined by one space, as AboutActivity builds them.
        assertEquals("短信祝福 1.0", launch<AboutActivity>().findViewById<TextView>(R.id.tvContent).text.toString())
        // One loop checks both PrivacyActivity types against their title and body text.
        for ((type, title, text) in listOf(Triple(0, "用户协议", R.string.agreement_text), Triple(1, "隐私政策", R.string.policy_text))) {
            val screen = launch<PrivacyActivity>(Intent().putExtra("type", type))
            assertEquals(title, screen.title())
            assertEquals(screen.getString(text), screen.findViewById<TextView>(R.id.tvContent).text.toString())
            screen.back()
            assertTrue(screen.isFinishing)
        }
    }
}
