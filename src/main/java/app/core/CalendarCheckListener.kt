package app.core

import android.text.TextUtils
import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pixie.clear.todo.ui.task.TaskItem

/**
 * A task row's status box. An occurrence of a repeating task is marked done or open on its day;
 * any other task is completed or reopened. The row is redrawn
 * afterwards. A box already showing the item's state does nothing. The stored task is completed or
 * reopened through the repository's one call for it (with its sub-tasks and parents).
 */
class CalendarCheckListener(
    private val item: TaskItem,
    private val holder: TaskViewHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked == item.isCompleted()) return
        CoroutineScope(Dispatchers.IO).launch {
            val event = item.event
            if (event != null && !TextUtils.isEmpty(event.task.ruleStr)) {
                val day = item.date ?: DateConversions.toLocalDate(event.scheduleDate)
                holder.boardIcons.markEventDone(event, day, isChecked)
                item.done = isChecked
            } else {
                val repository = AppContext.get().getServices()
                item.task.progress = if (isChecked) 100 else 0
                if (isChecked) {
                    TaskRepository4.completeTaskById(repository, item.task.id)
                } else {
                    TaskRepository4.reopenTaskById(repository, item.task.id)
                }
            }
            withContext(Dispatchers.Main) {
                val position = holder.bindingAdapterPosition
                if (position >= 0) {
                    holder.adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
