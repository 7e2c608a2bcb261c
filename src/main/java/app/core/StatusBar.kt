package app.core

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Draws the screen under a transparent status bar whose icons stay readable in light and dark
 * mode.
 */
fun setupStatusBar(activity: Activity) {
    val window = activity.window
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
    val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !night
}
