/*
 * A single shared instance asks for READ_PHONE_STATE only while it is not yet granted, with
 * request code 1, so the answer reaches the activity's onRequestPermissionsResult.
 */
package com.xm.duanchix.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionManager private constructor() {

    fun requestPermissionIfNecessary(context: Context) {
        val permission = Manifest.permission.READ_PHONE_STATE
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // The context must be an Activity, or this cast throws ClassCastException.
            ActivityCompat.requestPermissions(context as Activity, arrayOf(permission), 1)
        }
    }

    companion object {
        private val instance = PermissionManager()

        @JvmStatic
        fun get() = instance
    }
}
