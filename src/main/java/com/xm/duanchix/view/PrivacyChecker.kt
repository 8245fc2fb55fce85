package com.xm.duanchix.view

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.xm.duanchix.R

/** Asks for consent on the first start and remembers a yes. */
object PrivacyChecker {
    interface Callback {
        fun onAgree()
        fun onDisagree()
    }

    /** True when the dialog is shown and the callback will answer; false once agreed. */
    fun showIfNeeded(activity: Activity, callback: Callback): Boolean {
        val prefs = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE)
        if (prefs.getBoolean("agreed", false)) return false
        AlertDialog.Builder(activity).setTitle(R.string.privacy_title).setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.agree) { _, _ ->
                prefs.edit().putBoolean("agreed", true).apply()
                callback.onAgree()
            }
            .setNegativeButton(R.string.disagree) { _, _ -> callback.onDisagree() }
            .show()
        return true
    }
}
