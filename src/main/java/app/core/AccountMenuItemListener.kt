package app.core

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.ui.settings.AccountSettingActivity

/**
 * Items of the settings screen's account menu. kind 0 is that menu: "Sign out" signs the Google
 * account out and then tells the screen through its GoogleDriveCallback.
 */
class AccountMenuItemListener(private val activity: AccountSettingActivity, private val kind: Int) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_logout) return false
        val helper = activity.googleDriveHelper
        helper.signInClient.signOut().addOnCompleteListener(activity) {
            // The Drive client belongs to the signed-out account.
            helper.drive = null
            helper.credential = null
            helper.callback.onSignOut()
        }
        return true
    }
}
