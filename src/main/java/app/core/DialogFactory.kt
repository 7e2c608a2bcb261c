package app.core

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import pixie.clear.todo.ui.home.HomeActivity

/** The home screen's permission prompt: the same dialog ExitBoardDialogFragment.createDialog builds. */
object DialogFactory {
    @JvmStatic
    fun createPermissionDialog(activity: HomeActivity): NotificationPermissionDialog =
        ExitBoardDialogFragment.createDialog(activity)
}

/** Same as iconStyle. */
var NotificationPermissionDialog.type: Int
    get() = iconStyle
    set(value) {
        iconStyle = value
    }

/** Same as applyIconStyle. */
fun NotificationPermissionDialog.applyType(style: Int) = applyIconStyle(style)

/** Same as contentText. */
val PermissionDialogBinding.tvText: TextView
    get() = contentText

/** Same as iconView. */
val PermissionDialogBinding.ivIcon: ImageView
    get() = iconView

/** Same as iconContainer. */
val PermissionDialogBinding.layoutRoot: View
    get() = iconContainer

/** Same as confirmButton. */
val PermissionDialogBinding.tvConfirm: TextView
    get() = confirmButton

/** Same as hasNotificationPermission. */
fun MultiTypeHolder.hasPostNotificationPermission(): Boolean = hasNotificationPermission()

/** The application, for the prompt's texts. */
val MultiTypeHolder.context: Context
    get() = AppContext.get()
