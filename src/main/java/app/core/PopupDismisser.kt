/*
 * Moves the dialog's task through BoardChooseDialog.moveTask, then dismisses the dialog.
 */
package app.core

class PopupDismisser(private val dialog: BoardChooseDialog) {
    suspend fun dismiss() {
        BoardChooseDialog.moveTask(dialog)
        dialog.dismiss()
    }
}
