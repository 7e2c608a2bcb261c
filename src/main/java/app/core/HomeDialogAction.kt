package app.core

import android.app.Dialog
import pixie.clear.todo.ui.home.HomeActivity

/** Confirm actions of the home screen's prompts; kind 2 asks the system for the notification permission. */
class HomeDialogAction(val activity: HomeActivity, val kind: Int) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        if (kind == 2) {
            activity.permissionLauncher.launch(activity.permissionName)
        }
    }
}
