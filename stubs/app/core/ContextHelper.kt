// Shrunk name of androidx.core's ContextCompat resource lookups; hands them on to ContextCompat.
package app.core

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

object ContextHelper {
    @JvmStatic
    fun getString(context: Context, resId: Int): String = ContextCompat.getString(context, resId)

    @JvmStatic
    fun getColorStateList(context: Context, resId: Int): ColorStateList? = ContextCompat.getColorStateList(context, resId)
}
