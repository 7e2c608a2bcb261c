/*
 * Shows the compact-board tooltip once, and only after the board tooltip has been shown. It waits
 * half a second, then points the tooltip at the large board-list action in the bottom app bar.
 */
package app.core

import android.view.View
import clear.todo.list.calendar.task.board.R
import com.google.android.material.bottomappbar.BottomAppBar
import kotlinx.coroutines.delay
import pixie.clear.todo.TodoApp
import pixie.clear.todo.ui.home.HomeActivity

internal class CompactTooltipCoroutine(private val activity: HomeActivity) {

    suspend fun run() {
        val prefs = TodoApp.instance.getSharedPreferences("pplanner", 0)
        if (prefs.getBoolean("is_board_tooltip_showed", false) &&
            !TodoApp.instance.getSharedPreferences("pplanner", 0).getBoolean("is_compact_tooltip_showed", false)) {

            delay(500L)
            val fab = (activity.binding.bottomAppBar as BottomAppBar).findViewById<View>(R.id.action_board_list_large)
            if (fab != null && fab.visibility == View.VISIBLE) {
                val text = activity.getString(R.string.board_tooltip_for_compact)
                Tooltip.show(
                    Tooltip(activity, text, R.drawable.ic_guide_compact_board),
                    fab, TooltipPosition.TOP_CENTER, 0, 12
                )
                // The flag is committed only after the tooltip is shown, so a missing or hidden
                // action leaves it unset and a later run tries again.
                val editor = TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
                editor.putBoolean("is_compact_tooltip_showed", true)
                editor.commit()
            }
        }
    }
}
