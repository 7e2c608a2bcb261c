package app.core

/**
 * Copy the states from $from to $to
 */
class StateCopyTask(private val to: StateHolder, private val from: StateSnapshot) {

    suspend fun run() {
        to.first = from.first
        to.second = from.second
        to.third = from.fourth
        to.fourth = from.third
        // Commit is called only after all four fields are assigned.
        to.commit()
    }

}
