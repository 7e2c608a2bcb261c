package app.core

/**
 * A delayed step of a fragment. Kind 7 ends TaskListFragment's pick (TaskLambda kind 2 posts it
 * after a tap): the selected task goes to onConfirm and the sheet closes.
 */
class FragmentRunnable(@JvmField val fragment: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                val taskList = fragment as TaskListFragment
                taskList.selectedTask?.let { taskList.onConfirm(it) }
                taskList.dismissAllowingStateLoss()
            }
        }
    }
}
