/*
 * Builds the main screen: four bottom tabs bound to a non-swipeable pager of four fragments, a
 * UiHelper shown inside the container view, and a cache folder made off the main thread. initViews
 * runs these steps in order: attach and load UiHelper, show it in the container, start the
 * cache-folder thread, build tabs and pager, then ask for storage permission. Whether the
 * permission is granted or denied, the callback makes the cache folder again and hands over to
 * PermissionManager for any further requests. onDestroy calls destroy on UiHelper, pairing with
 * the attach calls made here.
 */
package com.xm.duanchix

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.xm.duanchix.adapter.MainPagerAdapter
import com.xm.duanchix.base.BaseActivity
import com.xm.duanchix.base.BaseFragment
import com.xm.duanchix.fragment.CoupletFragment
import com.xm.duanchix.fragment.GreetingFragment
import com.xm.duanchix.fragment.MeFragment
import com.xm.duanchix.fragment.ToastFragment
import com.xm.duanchix.manager.PermissionManager
import com.xm.duanchix.manager.UiHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File

class MainActivity : BaseActivity() {

    override fun initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // UiHelper is fetched and attached twice: the first pass loads, and the second shows the
        // result in the view found by ViewIds.container.
        val loader = UiHelper.getInstance()
        loader.attach(this)
        loader.load()

        val helper = UiHelper.getInstance()
        helper.attach(this)
        val frm = findViewById<FrameLayout>(com.xm.duanchix.ViewIds.container)
        helper.showIn(frm)

        // 在后台线程创建缓存目录
        createCacheDir()

        // setupTabs adds the tabs first and only then calls setupPager, so the tabs exist before
        // the pager is linked to them.
        setupTabs()

        // 请求权限选择
        requestStoragePermission()
    }

    /**
     * Each tab uses bold 13sp text in both states, with grey text when normal and orange when
     * selected. It swaps between two separate drawables rather than tinting one icon.
     */
    private fun createTab(text: String, @DrawableRes normalRes: Int, @DrawableRes selectRes: Int): QMUITab {
        val builder = findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).tabBuilder()
        builder.setTypeface(null, Typeface.DEFAULT_BOLD)
        builder.setSelectedIconScale(1.0f)
        builder.setTextSize(QMUIDisplayHelper.sp2px(activity, 13), QMUIDisplayHelper.sp2px(activity, 13))
        builder.setDynamicChangeIconColor(false)
        builder.setNormalDrawable(ContextCompat.getDrawable(this, normalRes))
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, selectRes))
        builder.setText(text)
        builder.setColor(Color.parseColor("#666666"), Color.parseColor("#FE6A46"))
        builder.setDynamicChangeIconColor(false)
        builder.skinChangeWithTintColor(false)
        return builder.build(activity)
    }

    /**
     * Each call starts a new thread. The second call from afterPermissionRequest does nothing once
     * the folder exists, because CacheDirCreator checks for the folder first.
     */
    private fun createCacheDir() {
        // 在后台线程创建文件目录
        Thread(CacheDirCreator).start()
    }

    /**
     * Storage may be writable only now that it has been asked for, so the cache folder is made again.
     */
    private fun afterPermissionRequest() {
        createCacheDir()
    }

    private fun setupPager() {
        val fragments = mutableListOf<BaseFragment>()
        fragments.add(GreetingFragment())
        fragments.add(CoupletFragment())
        fragments.add(ToastFragment())
        fragments.add(MeFragment())

        // Fragment order must match the tab order in setupTabs, since tab i shows page i. Passing
        // false to setupWithViewPager keeps the tabs added by hand instead of building them from
        // adapter titles.
        val adapter = MainPagerAdapter(supportFragmentManager, fragments)
        findViewById<QMUIViewPager>(com.xm.duanchix.ViewIds.viewPager).setAdapter(adapter)
        findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).setupWithViewPager(
            findViewById<QMUIViewPager>(com.xm.duanchix.ViewIds.viewPager),
            false
        )
    }

    private fun setupTabs() {
        // 禁止 viewpager 滑动
        findViewById<QMUIViewPager>(com.xm.duanchix.ViewIds.viewPager).setSwipeable(false)

        // 添加各个 Tab
        findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).addTab(createTab("首页", R.mipmap.tab1_normal, R.mipmap.tab1_select))
        findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).addTab(createTab("对联", R.mipmap.tab2_normal, R.mipmap.tab2_select))
        findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).addTab(createTab("祝酒词", R.mipmap.tab3_normal, R.mipmap.tab3_select))
        findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).addTab(createTab("我的", R.mipmap.tabme_normal, R.mipmap.tabme_select))
        findViewById<QMUITabSegment>(com.xm.duanchix.ViewIds.tabSegment).notifyDataChanged()

        // 设置适配器
        setupPager()
    }

    private fun requestStoragePermission() {
        // 请求权限逻辑
        val permissions = XXPermissions.with(activity)
        permissions.permission(Permission.WRITE_EXTERNAL_STORAGE)
        // Both branches do the same work, so the cache folder is retried and PermissionManager is
        // called whatever the user chose.
        permissions.request(object : OnPermissionCallback {
            override fun onDenied(denied: MutableList<String>, all: Boolean) {
                initStartupTasks(this@MainActivity)
                // 这里再请求权限
                PermissionManager.get().requestPermissionIfNecessary(getActivityContext(this@MainActivity))
            }

            override fun onGranted(granted: MutableList<String>, all: Boolean) {
                initStartupTasks(this@MainActivity)
                // 这里再请求权限
                PermissionManager.get().requestPermissionIfNecessary(getActivityContext(this@MainActivity))
            }
        })
    }

    companion object {
        private fun initStartupTasks(activity: MainActivity) {
            activity.afterPermissionRequest()
        }

        private fun getActivityContext(activity: MainActivity): Context {
            return activity.context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UiHelper.getInstance().destroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
}

// 异步创建缓存目录的任务
object CacheDirCreator : Runnable{
    /**
     * Reads the cache path from App when the thread runs. mkdirs also creates any missing parent
     * folders, and nothing is done when the folder already exists.
     */
    override fun run() {
        val app = App.getContext()
        val cachePath = app.getCachePath()
        val cacheDir = File(cachePath)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
    }
}
