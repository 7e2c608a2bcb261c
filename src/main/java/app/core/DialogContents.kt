package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import clear.todo.list.calendar.task.board.R

/** Button contents of the app's dialogs. */
object DialogContents {
    /** The label of the reschedule dialog's confirm button. */
    @JvmField
    val CONFIRM_LABEL: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_confirm)) }
}
