package app.core

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import pixie.clear.todo.ui.home.HomeActivity

/**
 * Confirm of the notification prompt shown while notifications are switched off: opens the app's
 * notification settings (kind 1) and closes the prompt.
 */
class HomeNotificationAction(val activity: HomeActivity, val kind: Int) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (kind == 1) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(intent)
        }
        dialog.dismiss()
    }
}
