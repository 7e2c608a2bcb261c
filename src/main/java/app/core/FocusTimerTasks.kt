package app.core

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pixie.ai.task.data.model.TaskEntity

/**
 * Reloads the focus task by id (it may have changed since it was bound) and, when complete is
 * set, marks it done: progress 100, saved, and its parents completed in turn. Then, on the main
 * thread, hands the stored task to block and runs onDone. A missing task does nothing.
 */
fun FocusTimerFragment.updateTask(
    task: TaskEntity?,
    block: ((TaskEntity) -> Unit)? = null,
    complete: Boolean = false,
    onDone: () -> Unit = {},
) {
    val id = task?.id ?: return
    lifecycleScope.launch {
        val repository = AppContext.get().getServices()
        val stored = withContext(Dispatchers.IO) {
            val latest = repository.getTaskById(id)
            if (latest != null && complete) {
                latest.progress = 100
                repository.updateTimestampAndSave(latest)
                repository.completeTask(latest)
            }
            latest
        } ?: return@launch
        block?.invoke(stored)
        onDone()
    }
}

/** Milliseconds as mm:ss, or hh:mm:ss from one hour on. */
fun Long.toTimeString(): String {
    val seconds = this / 1000 % 60
    val minutes = this / (1000 * 60) % 60
    val hours = this / (1000 * 60 * 60)
    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
