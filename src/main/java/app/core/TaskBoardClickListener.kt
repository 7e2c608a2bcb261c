/*
 * Handles two board header buttons. Mode 0 logs a back-press event and navigates back. Any other
 * mode rebuilds the pending menu items from the fragment's operations and shows an options popup
 * anchored to the edit button, whose selections go to BoardActionHandler.
 */
package app.core

import android.view.View
import androidx.activity.ComponentActivity
import com.google.android.material.button.MaterialButton
import pixie.clear.todo.ui.board.TaskBoardFragment

class TaskBoardClickListener(
    private val fragment: TaskBoardFragment,
    private val mode: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            when (mode) {
                0 -> {
                    Analytics.logEvent(AppUtils.bundleOf("from" to "board"), "action_back_press")
                    navigateBack()
                }
                else -> {
                    // Visibility of completed items is stored per board id and defaults to shown
                    // when unset; the collector gets this value for every operation entry.
                    val showCompleted = showCompletedPrefs.getBoolean(board.id, true)
                    // Emptied before refilling so entries from an earlier opening do not carry
                    // over.
                    pendingItems.clear()
                    (operations as Map<Any?, Any?>).forEach(MenuEntryCollector(this, showCompleted)::invoke)

                    val menu = OptionsPopup(
                        activity as ComponentActivity,
                        pendingItems,
                        null,
                        false,
                        { option -> BoardActionHandler(this, 0).invoke(option) }
                    )

                    val anchor = binding.editBtn as MaterialButton
                    // The popup is offset by 5 dp converted to pixels and placed using the
                    // top-left corner setting.
                    menu.show(
                        anchor,
                        UnitConverter.dpToPx(5, AppContext.context()),
                        corner = PopupAnchor.TOP_LEFT
                    )
                }
            }
        }
    }
}
