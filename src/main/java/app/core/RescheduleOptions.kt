package app.core

import android.app.Dialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import clear.todo.list.calendar.task.board.R
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.task.TaskItem

/** The units a delay is counted in, with their length in days (as the first commit's scheduleRemindersCoroutine counts them). */
private val units = listOf("day" to 1L, "week" to 7L, "month" to 30L, "year" to 365L)

/**
 * The reschedule part of the task-list dialog, drawn as RescheduleOptionsContent draws it (that lowered
 * Compose form stays out of the build): with all set, "delay all by" or "delete all" (ModeSetterAction picks
 * the mode), otherwise "delay by"; an amount and a unit picker; Confirm runs the choice and closes the dialog.
 */
@Composable
fun RescheduleOptions(holder: DialogHolder, items: List<*>, all: Boolean) {
    val mode = remember { mutableStateOf("delay") }
    val amount = remember { mutableIntStateOf(1) }
    val unit = remember { mutableStateOf("day") }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.common_reschedule), fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
        if (all) {
            ModeRow(mode, 0, R.string.common_delay_all_by)
        } else {
            Text(stringResource(R.string.common_delay_by), modifier = Modifier.padding(top = 30.dp))
        }
        // The pickers are shown unless "delete all" is chosen.
        if (mode.value == "delay" || !all) {
            if (all) Text(stringResource(R.string.repeat_tasks_not_reschedule_desc), fontSize = 12.sp)
            Row(modifier = Modifier.fillMaxWidth().height(120.dp).padding(top = 20.dp)) {
                Picker((1..30).map { it.toString() }, amount.intValue - 1, Modifier.weight(1f)) { amount.intValue = it + 1 }
                val labels = listOf(R.string.common_day, R.string.common_week, R.string.common_month, R.string.common_year).map { stringResource(it) }
                Picker(labels, units.indexOfFirst { it.first == unit.value }, Modifier.weight(1f)) { unit.value = units[it].first }
            }
        }
        if (all) {
            ModeRow(mode, 2, R.string.common_delete_all)
            if (mode.value == "delete") Text(stringResource(R.string.delete_repeat_task_desc), fontSize = 12.sp)
        }
        Button(modifier = Modifier.padding(top = 24.dp), onClick = {
            scope.launch {
                withContext(Dispatchers.IO) { reschedule(items, mode.value, amount.intValue, unit.value) }
                (holder.dialog as? Dialog)?.dismiss()
            }
        }) {
            Text(stringResource(R.string.common_confirm))
        }
    }
}

@Composable
private fun ModeRow(mode: MutableState<String>, kind: Int, label: Int) {
    val select = ModeSetterAction(mode, kind)
    Row(modifier = Modifier.fillMaxWidth().clickable { select.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = mode.value == (if (kind < 2) "delay" else "delete"), onClick = { select.invoke() })
        Text(stringResource(label))
    }
}

@Composable
private fun Picker(labels: List<String>, selected: Int, modifier: Modifier, onPick: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        items(labels.size) { index ->
            Text(
                labels[index],
                fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable { onPick(index) }.padding(vertical = 6.dp),
            )
        }
    }
}

/** Delays the items' tasks by amount units, repeating ones left as they are, or deletes the tasks. */
suspend fun reschedule(items: List<*>, mode: String, amount: Int, unit: String) {
    val repository = ServiceLocator.get().taskRepository() as TaskRepositoryImpl
    val offset = amount * (units.firstOrNull { it.first == unit }?.second ?: 0L) * 24L * 60L * 60L * 1000L
    for (item in items.filterIsInstance<TaskItem>()) {
        val task = item.task
        if (mode == "delete") {
            repository.deleteTaskById(task.id)
        } else if (task.ruleStr.isEmpty()) {
            task.startTime = Date(task.startTime.time + offset)
            if (task.endTime.time != Long.MAX_VALUE) task.endTime = Date(task.endTime.time + offset)
            repository.updateTimestampAndSave(task)
        }
    }
}
