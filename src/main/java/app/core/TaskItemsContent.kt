package app.core

import android.app.Dialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import clear.todo.list.calendar.task.board.R
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

/**
 * The content of a day's task-list dialog: one row per task (done items struck through), the
 * reschedule choices for them (isAi set offers them for all the tasks, with delete all), and a
 * button that closes the dialog kept in the holder.
 */
class TaskItemsContent(val holder: DialogHolder, val items: List<*>, val isAi: Boolean) {

    private fun titleOf(item: Any?): String = when (item) {
        is TaskItem -> item.task.title
        is TaskEntity -> item.title
        else -> item?.toString() ?: ""
    }

    private fun doneOf(item: Any?): Boolean = item is TaskItem && item.done

    /**
     * The first commit's RescheduleOptionsContent for these items: delay by an amount (1 to 30) of a unit
     * (day, week, month, year), 1 day at first, or with isAi delete all; Confirm runs the choice (ConfirmAction).
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @Composable
    private fun RescheduleChoices() {
        val scope = rememberCoroutineScope()
        val mode = remember { mutableStateOf("delay") }
        val amount = remember { mutableIntStateOf(1) as androidx.compose.runtime.ParcelableSnapshotMutableIntState }
        val unit = remember { mutableStateOf("day") }
        val units = listOf("day" to R.string.common_day, "week" to R.string.common_week, "month" to R.string.common_month,
            "year" to R.string.common_year).map { (key, label) -> key to stringResource(label) }
        RescheduleOptionsContent(isAi, scope, items, holder, mode, (1..30).toList(), units, amount, unit).invoke(currentComposer, 0)
    }

    @Composable
    fun Content() {
        Column(modifier = Modifier.padding(16.dp)) {
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
                items(items) { item ->
                    Text(
                        text = titleOf(item),
                        textDecoration = if (doneOf(item)) TextDecoration.LineThrough else null,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                    )
                }
            }
            RescheduleChoices()
            TextButton(onClick = { (holder.dialog as? Dialog)?.dismiss() }) {
                Text(stringResource(R.string.common_close))
            }
        }
    }
}
