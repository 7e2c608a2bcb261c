package app.core

/** A task picker the framework recreated has no callback to answer, so it closes. */
class InvalidTaskListCleanup(private val fragment: TaskListFragment) {
    fun run() {
        fragment.dismiss()
    }
}
