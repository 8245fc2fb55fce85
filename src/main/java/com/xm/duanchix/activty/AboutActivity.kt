/*
 * Shows a titled screen whose back button finishes it and whose text is the app name, one space,
 * then the installed version name from the package manager.
 */
package com.xm.duanchix.activty

import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xm.duanchix.R
import com.xm.duanchix.ViewIds
import com.xm.duanchix.base.BaseActivity

class AboutActivity : BaseActivity() {
    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("关于我们")
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        // A null versionName would show as the word null after the name.
        findViewById<TextView>(ViewIds.tvContent).text = getString(R.string.app_name) + " " + version
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zhujiuci
    }
}
