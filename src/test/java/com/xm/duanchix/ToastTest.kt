/*
 * Robolectric tests of the toast tab and its detail screen: a tapped row opens ZhjujiuciActivity
 * with the entry's type as title and its content as text.
 */
package com.xm.duanchix

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xm.duanchix.activty.ZhjujiuciActivity
import com.xm.duanchix.adapter.ZhujiuciAdapter
import com.xm.duanchix.fragment.ToastFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToastTest {

    @Test
    fun tabOpensTheTappedToast() {
        val main = launch<MainActivity>()
        val list = main.page<ToastFragment>(2).findViewById<RecyclerView>(R.id.list)
        val toasts = (list.adapter as ZhujiuciAdapter).data
        // At least two entries are needed so that row 1 exists.
        assertTrue(toasts.size >= 2)
        // The row view itself is the TextView, so it is cast directly.
        assertEquals(toasts[1].type, (list.row(1) as TextView).text)

        list.row(1).performClick()
        val screen = launch<ZhjujiuciActivity>(main.started<ZhjujiuciActivity>())
        assertEquals(toasts[1].type, screen.title())
        assertEquals(toasts[1].content, screen.findViewById<TextView>(R.id.tvContent).text.toString())
        screen.back()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun toastWithoutContentIsEmpty() {
        val screen = launch<ZhjujiuciActivity>(Intent().putExtra("title", "婚宴祝酒词"))
        // A missing content extra shows as empty text, not as null.
        assertEquals("", screen.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
