package app.core

import android.app.Activity

/** Window set-up of the settings screens: a see-through status bar that suits the theme. */
object ScreenUtils {
    @JvmStatic
    fun setupWindow(activity: Activity) {
        setupStatusBar(activity)
    }
}
