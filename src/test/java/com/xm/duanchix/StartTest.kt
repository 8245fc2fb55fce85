/*
 * Robolectric tests of the first start: agreeing in StartActivity's dialog leads through
 * LauncherActivity to MainActivity with four tabs, then a storage request, a phone-state request
 * and a cache folder; refusing finishes without starting anything.
 */
package com.xm.duanchix

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.xm.duanchix.activty.LauncherActivity
import com.xm.duanchix.activty.StartActivity
import com.xm.duanchix.fragment.CoupletFragment
import com.xm.duanchix.fragment.GreetingFragment
import com.xm.duanchix.fragment.MeFragment
import com.xm.duanchix.fragment.ToastFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Launches StartActivity, taps the given dialog button and checks that StartActivity finishes
     * in either case.
     */
    private fun consent(button: Int): StartActivity {
        val start = launch<StartActivity>()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
        assertTrue(start.isFinishing)
        return start
    }

    @Test
    fun agreeingLeadsToTheFourTabsAndAsksForPermissions() {
        // Each launch reuses the intent the previous screen started, so the test follows the app's
        // own chain of screens.
        val launcher = launch<LauncherActivity>(consent(DialogInterface.BUTTON_POSITIVE).started<LauncherActivity>())
        val main = launch<MainActivity>(launcher.started<MainActivity>())

        val tabs = main.findViewById<QMUITabSegment>(R.id.tabSegment)
        // Tab titles in order, matched below against the pager's four fragment classes.
        assertEquals(listOf("首页", "对联", "祝酒词", "我的"), (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() })
        val pages = main.findViewById<QMUIViewPager>(R.id.viewPager).adapter as androidx.fragment.app.FragmentPagerAdapter
        assertEquals(
            listOf(GreetingFragment::class.java, CoupletFragment::class.java, ToastFragment::class.java, MeFragment::class.java),
            (0 until pages.count).map { pages.getItem(it).javaClass }
        )

        val storage = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), storage.requestedPermissions.toList())
        // Denying storage must still lead on to the phone-state request.
        main.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())

        val cache = File(App.getContext().getCachePath())
        // The folder may appear later, so the test polls every 20 ms for up to 5 seconds before
        // asserting.
        val deadline = System.currentTimeMillis() + 5000
        while (!cache.isDirectory && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(cache.isDirectory)

        // Once agreed, a second start shows no dialog and goes straight on.
        launch<StartActivity>().started<LauncherActivity>()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun refusingClosesTheApp() {
        // A refusal starts no further activity, so the shadow's next started intent is null.
        assertNull(shadowOf(consent(DialogInterface.BUTTON_NEGATIVE)).nextStartedActivity)
    }
}
