/*
 * Robolectric tests of the greeting tab and its message list: twelve types in three columns, a tap
 * that starts DuanXinListActivity with that type, and the list's copy, share and back actions.
 */
package com.xm.duanchix

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.duanchix.activty.DuanXinListActivity
import com.xm.duanchix.adapter.DuanXinAdapter
import com.xm.duanchix.fragment.GreetingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GreetingTest {

    @Test
    fun gridOfTwelveOpensTheTappedType() {
        val main = launch<MainActivity>()
        val list = main.page<GreetingFragment>(0).findViewById<RecyclerView>(R.id.list)
        assertEquals(12, list.adapter!!.itemCount)
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        // Index 3 is the first cell of the second row of three.
        list.row(3).performClick()
        assertEquals("生日短信", main.started<DuanXinListActivity>().getStringExtra("type"))
    }

    @Test
    fun listCopiesSharesAndCloses() {
        val activity = launch<DuanXinListActivity>(Intent().putExtra("type", "生日短信"))
        assertEquals("生日短信", activity.title())
        val list = activity.findViewById<RecyclerView>(R.id.list)
        val data = (list.adapter as DuanXinAdapter).data
        assertTrue(data.isNotEmpty() && data.all { it.type == "生日短信" })

        list.row(0).findViewById<View>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Copy puts the row's content on the system clipboard and shows a toast, which is read
        // through Robolectric's ShadowToast.
        assertEquals(data[0].content, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        list.row(0).findViewById<View>(R.id.share).performClick()
        // Share goes through the send chooser; sharedText reads the text back from the chooser's
        // inner intent.
        assertEquals(data[0].content, activity.sharedText())
        activity.back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listWithoutTypeIsEmpty() {
        // launch defaults to an empty Intent, so the type extra is null here.
        assertEquals(0, launch<DuanXinListActivity>().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }
}
