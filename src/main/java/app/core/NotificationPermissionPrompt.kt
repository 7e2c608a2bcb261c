/*
 * After a half-second delay, decides how HomeActivity handles notification access. If the post
 * permission is missing, it requests it. If the permission is held but notifications are switched
 * off, it shows a dialog whose confirm button runs HomeNotificationAction. Otherwise it applies
 * the enabled notification state.
 */
package app.core

import android.os.Build
import app.core.DialogFactory
import app.core.HomeNotificationAction
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.delay
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.home.HomeActivity

suspend fun HomeActivity.promptNotificationPermission() {
    delay(500L)
    if (!permissionHelper.hasPostNotificationPermission()) {
        // The runtime request exists only from Android 13, so on older versions this branch does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission(false)
        }
    } else if (!permissionHelper.areNotificationsEnabled()) {
        val helper = permissionHelper
        val dialog = DialogFactory.createPermissionDialog(this)
        val title = TodoApp.instance.getString(R.string.label_use_notification)
        dialog.title = title
        dialog.binding.tvText.text = title
        dialog.binding.ivIcon.setImageResource(R.drawable.illustration_notification_permission)
        dialog.type = 1
        dialog.applyType(1)
        dialog.binding.layoutRoot.setBackgroundResource(R.drawable.bg_notification_permission)
        val helperContext = helper.context
        val message = helperContext.getString(R.string.msg_use_notification)
        dialog.message = message
        dialog.binding.tvText.text = message
        dialog.onConfirm = HomeNotificationAction(this, 1)
        val allowText = helperContext.getString(R.string.common_allow)
        dialog.confirmText = allowText
        dialog.binding.tvConfirm.text = allowText
        dialog.show()
    } else {
        applyNotificationState(true)
    }
}
