/*
 * Builds a small prompt dialog from dialog_notification_permission. A binding looks up its views
 * once, and the dialog wires both buttons at construction. Confirm runs onConfirm with the dialog
 * and then dismisses it, while close only dismisses; applyIconStyle shows or hides the icon
 * container.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import clear.todo.list.calendar.task.board.R

/** Views of dialog_notification_permission. */
class PermissionDialogBinding(
    @JvmField val root: View,
    @JvmField val iconContainer: View,
    @JvmField val iconView: ImageView,
    @JvmField val contentText: TextView,
    @JvmField val confirmButton: TextView,
    @JvmField val closeButton: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PermissionDialogBinding {
            // Inflated without a parent; setContentView later attaches the root to the dialog.
            val root = inflater.inflate(R.layout.dialog_notification_permission, null, false)
            return PermissionDialogBinding(
                root,
                root.findViewById<View>(R.id.iconContainer)!!,
                root.findViewById<ImageView>(R.id.iconView)!!,
                root.findViewById<TextView>(R.id.contentText)!!,
                root.findViewById<TextView>(R.id.confirmButton)!!,
                root.findViewById<View>(R.id.closeButton)!!,
            )
        }
    }
}

/**
 * A small prompt: an icon, a text and one confirm button (the notification-permission prompt is
 * one). The confirm button runs onConfirm and closes the dialog.
 */
class NotificationPermissionDialog(context: Context) : AppCompatDialog(context, R.style.Dialog_Normal) {
    @JvmField
    val binding: PermissionDialogBinding = PermissionDialogBinding.inflate(LayoutInflater.from(context))

    @JvmField
    var title: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var confirmText: String? = null

    /** 1: the icon is shown in its coloured container; 0: no icon. */
    @JvmField
    var iconStyle: Int = 0

    @JvmField
    var onConfirm: ((Dialog) -> Unit)? = null

    init {
        setContentView(binding.root)
        // The callback runs before dismiss, so it still receives a showing dialog; a null callback
        // just closes it.
        binding.confirmButton.setOnClickListener {
            onConfirm?.invoke(this)
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    fun applyIconStyle(style: Int) {
        // Only style 1 shows the container; any other value hides it and frees its space.
        binding.iconContainer.visibility = if (style == 1) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's alert-dialog drawable replaces the window background each time the dialog is
        // created.
        window?.setBackgroundDrawableResource(R.drawable.bg_alert_dialog)
    }
}
