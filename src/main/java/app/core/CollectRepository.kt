package app.core

import kotlinx.coroutines.flow.Flow

/** A source of task details that collectSuspend follows (each emission restarts its callback). */
interface CollectRepository {
    val taskDetails: Flow<Any?>
}
