/*
 * Stand-in for the runtime-permission library (not served), under the shrunk names MainActivity
 * calls: e(activity) begins a request, c(permission) adds to it, d(callback) asks for what is not
 * granted yet and answers b(granted, all) when all is granted, else a(denied, all).
 */
package d.c.a

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

interface b_2 {
    fun a(denied: MutableList<String>, all: Boolean)
    fun b(granted: MutableList<String>, all: Boolean)
}

object c_2 {
    const val a = Manifest.permission.WRITE_EXTERNAL_STORAGE
}

class g_2 private constructor(private val activity: ComponentActivity) {
    private val permissions = mutableListOf<String>()

    fun c(permission: String) = apply { permissions.add(permission) }

    fun d(callback: b_2) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return callback.b(permissions.toMutableList(), true)
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permissions", RequestMultiplePermissions()) { result ->
            launcher.unregister()
            val denied = missing.filterTo(mutableListOf()) { result[it] != true }
            if (denied.isEmpty()) callback.b(permissions.toMutableList(), true)
            else callback.a(denied, denied.size == permissions.size)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun e(activity: ComponentActivity) = g_2(activity)
    }
}
