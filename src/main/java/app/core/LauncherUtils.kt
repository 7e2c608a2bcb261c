/*
 * Draws the app's launcher icon into a square ARGB_8888 bitmap, sized to the platform's
 * notification large-icon width.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

object LauncherUtils {
    /** The app's launcher icon as a bitmap, for a notification's large icon. */
    @JvmStatic
    fun loadLargeIcon(context: Context): Bitmap {
        val drawable = context.packageManager.getApplicationIcon(context.applicationInfo)
        val size = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must be set before drawing. The icon is scaled to fill the whole size-by-size
        // square.
        drawable.setBounds(0, 0, size, size)
        drawable.draw(canvas)
        return bitmap
    }
}
