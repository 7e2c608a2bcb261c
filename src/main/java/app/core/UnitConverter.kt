package app.core

import android.content.Context
import android.util.TypedValue

object UnitConverter {
    /** dp to whole pixels at the context's density. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
