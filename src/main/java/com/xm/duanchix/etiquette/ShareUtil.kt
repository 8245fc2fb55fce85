package com.xm.duanchix.etiquette

import android.app.Activity
import android.content.Intent

object ShareUtil {
    /** The system's send chooser with the text as plain text. */
    fun share(activity: Activity, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, "分享"))
    }
}
