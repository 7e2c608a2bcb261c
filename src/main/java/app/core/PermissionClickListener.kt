package app.core

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import pixie.clear.todo.ui.home.HomeActivity

/**
 * Mode 0: the system will not ask for the notification permission again, so the app's notification
 * settings open instead (the app details on versions without that page).
 */
class PermissionClickListener(val activity: HomeActivity, val mode: Int) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (mode != 0) return
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}
