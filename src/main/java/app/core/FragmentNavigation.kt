package app.core

import android.os.Bundle
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.home.HomeActivity

/** Shows the fragment of class target in the home screen's host, with args as its arguments. */
fun HomeActivity.openFragment(target: Class<*>, args: Bundle? = null) {
    showFragment(target, args)
}

/** Replaces the home screen's content with the fragment of class target. */
fun HomeActivity.replaceFragment(target: Class<*>, args: Bundle?) {
    showFragment(target, args)
}

/** Opens the task editor on task. */
fun HomeActivity.openTaskEditor(task: TaskEntity) {
    showTaskEditor(task, null, null)
}
