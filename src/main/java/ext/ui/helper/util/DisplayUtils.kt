package ext.ui.helper.util

import android.content.Context
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object DisplayUtils {
    fun dp2px(context: Context?, dp: Int) = QMUIDisplayHelper.dp2px(context, dp)
}
