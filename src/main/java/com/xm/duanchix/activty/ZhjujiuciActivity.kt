/*
 * Shows one text and its title, taken from the "title" and "content" intent extras, under a top
 * bar whose back button closes the screen.
 */
package com.xm.duanchix.activty

import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.ViewIds
import com.xm.duanchix.base.BaseActivity

class ZhjujiuciActivity : BaseActivity() {
    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle(intent.getStringExtra("title"))
        // A missing content extra gives null, which the text view shows as empty.
        val textView=findViewById<TextView>(ViewIds.tvContent)
        textView.text=intent.getStringExtra("content")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhujiuci
    }
}
