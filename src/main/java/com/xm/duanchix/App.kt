/*
 * Stores the running Application in a static once onCreate runs, and builds a cache path under
 * external files or, when those are unavailable, internal files.
 */
package com.xm.duanchix

import android.app.Application
import java.io.File

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun getCachePath(): String = File(getExternalFilesDir(null) ?: filesDir, "cache").absolutePath

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getContext(): App = instance
    }
}
