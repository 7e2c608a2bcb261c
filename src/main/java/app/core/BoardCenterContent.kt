package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Triple
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.board.BoardCenterActivity

/**
 * The board center: the Today, Inbox and Overdue boards, each with a switch saying whether the
 * board list shows it. SettingsSupplier 6 to 8 read the stored flags, MultiAction 5 to 7 store a
 * change and log it.
 */
@Composable
fun BoardCenterContent(activity: BoardCenterActivity) {
    val boards = listOf(
        Triple(Board.TODAY, SettingsSupplier(6), MultiAction(5)),
        Triple(Board.INBOX, SettingsSupplier(7), MultiAction(6)),
        Triple(Board.OVERDUE, SettingsSupplier(8), MultiAction(7)),
    )
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        boards.forEach { (board, shown, store) ->
            var checked by remember { mutableStateOf(shown.invoke() as Boolean) }
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(board.getLabel(activity), Modifier.weight(1f))
                Switch(checked = checked, onCheckedChange = {
                    checked = it
                    store(it)
                })
            }
        }
    }
}
