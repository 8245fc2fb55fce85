/*
 * Stand-in for the XXPermissions runtime-permission library (not served): with(activity) begins a
 * request, permission(name) adds to it, request(callback) asks for what is not granted yet and
 * answers onGranted(granted, all) when all is granted, else onDenied(denied, all).
 */
package com.hjq.permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

interface OnPermissionCallback {
    fun onDenied(denied: MutableList<String>, all: Boolean)
    fun onGranted(granted: MutableList<String>, all: Boolean)
}

object Permission {
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
}

class XXPermissions private constructor(private val activity: ComponentActivity) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { permissions.add(permission) }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return callback.onGranted(permissions.toMutableList(), true)
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permissions", RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val denied = missing.filterTo(mutableListOf()) { result[it] != true }
            // On a partial denial this stub calls only onDenied, flagged true when every
            // permission was refused; XXPermissions also calls onGranted(granted, false), and its
            // onDenied flag means a permanent denial.
            if (denied.isEmpty()) callback.onGranted(permissions.toMutableList(), true)
            else callback.onDenied(denied, denied.size == permissions.size)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun with(activity: ComponentActivity) = XXPermissions(activity)
    }
}
