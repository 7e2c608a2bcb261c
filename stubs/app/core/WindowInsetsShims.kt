// Shrunk names of androidx.core's WindowInsetsCompat and ViewCompat insets calls, as
// TaskRepository4's copy of an insets-dispatching listener uses them.
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

typealias WindowInsetsWrapper = WindowInsetsCompat

typealias InsetsViewGroup = ViewGroup

/**
 * Gives back the same insets, where WindowInsetsCompat keeps a separate internal Impl object.
 */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

@Suppress("DEPRECATION")
fun WindowInsetsCompat.insetLeft(): Int = systemWindowInsetLeft

@Suppress("DEPRECATION")
fun WindowInsetsCompat.insetTop(): Int = systemWindowInsetTop

@Suppress("DEPRECATION")
fun WindowInsetsCompat.insetRight(): Int = systemWindowInsetRight

@Suppress("DEPRECATION")
fun WindowInsetsCompat.insetBottom(): Int = systemWindowInsetBottom

@Suppress("DEPRECATION")
fun WindowInsetsCompat.replaceInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    replaceSystemWindowInsets(left, top, right, bottom)

object ViewInsetsHelper {
    @JvmStatic
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        ViewCompat.onApplyWindowInsets(view, insets)

    @JvmStatic
    fun dispatchApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        ViewCompat.dispatchApplyWindowInsets(view, insets)
}
