/*
 * Robolectric tests of the couplet tab and its list screen: the tab shows a zodiac grid and a kind
 * grid, a tap starts DuilianListActivity with a type and a tag, and the list holds only couplets
 * whose type equals the tag.
 */
package com.xm.duanchix

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.duanchix.activty.DuilianListActivity
import com.xm.duanchix.adapter.DuilianAdapter
import com.xm.duanchix.fragment.CoupletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoupletTest {

    /**
     * Joins item count and span count so one assert can check both grids at once.
     */
    private fun RecyclerView.shape() = listOf(adapter!!.itemCount, (layoutManager as GridLayoutManager).spanCount)

    @Test
    fun tabOpensZodiacAndOccasionCouplets() {
        val main = launch<MainActivity>()
        val page = main.page<CoupletFragment>(1)
        val zodiac = page.findViewById<RecyclerView>(R.id.list)
        val kinds = page.findViewById<RecyclerView>(R.id.list2)
        // Twelve zodiac items in 3 columns, then 4 kinds in 4 columns.
        assertEquals(listOf(12, 3, 4, 4), zodiac.shape() + kinds.shape())

        zodiac.row(0).performClick()
        var intent = main.started<DuilianListActivity>()
        // A zodiac row passes a different type and tag, while a kind row passes the same value for
        // both.
        assertEquals(listOf("子鼠", "鼠年"), listOf(intent.getStringExtra("type"), intent.getStringExtra("tag")))
        kinds.row(0).performClick()
        intent = main.started<DuilianListActivity>()
        assertEquals(listOf("婚联", "婚联"), listOf(intent.getStringExtra("type"), intent.getStringExtra("tag")))
    }

    @Test
    fun listShowsTheCoupletsOfTheTag() {
        val activity = launch<DuilianListActivity>(Intent().putExtra("type", "子鼠").putExtra("tag", "鼠年"))
        // The title shows the type extra, while the data is filtered by the tag.
        assertEquals("子鼠", activity.title())
        val list = activity.findViewById<RecyclerView>(R.id.list)
        val data = (list.adapter as DuilianAdapter).data
        assertTrue(data.isNotEmpty() && data.all { it.type == "鼠年" })
        assertEquals(data[0].xialian, list.row(0).findViewById<TextView>(R.id.xialian).text)
        activity.back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listWithoutTagIsEmpty() {
        val activity = launch<DuilianListActivity>(Intent().putExtra("type", "子鼠"))
        // With no tag extra, the filter matches nothing.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
    }
}
