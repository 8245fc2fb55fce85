package com.xm.duanchix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.QMUIViewPager
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

inline fun <reified T : Activity> launch(intent: Intent = Intent()): T {
    val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
    idle()
    return activity
}

/** Shows the main screen's page at index and gives its fragment's view. */
inline fun <reified T : Fragment> MainActivity.page(index: Int): View {
    findViewById<QMUIViewPager>(R.id.viewPager).currentItem = index
    idle()
    return supportFragmentManager.fragments.first { it is T }.requireView()
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun Activity.title(): String = findViewById<QMUITopBarLayout>(R.id.topBar).titleView!!.text.toString()

/** Taps the top bar's back button. */
fun Activity.back() {
    findViewById<View>(R.id.qmui_topbar_item_left_back).performClick()
}

/** The activity started last from this one, checked to be of class T. */
inline fun <reified T : Activity> Activity.started(): Intent {
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    return intent
}

/** The text this activity last handed to the send chooser. */
fun Activity.sharedText(): String? {
    val chooser = shadowOf(this).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
}
