package app.core

import kotlinx.serialization.Serializable

/** How many tasks the AI break-down of a board asks for ("conf_breakdown_tasks" entries). */
@Serializable
data class TaskBreakdownConfig(
    @JvmField val minTasks: Int,
    @JvmField val maxTasks: Int,
)
