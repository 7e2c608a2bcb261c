package app.core

import kotlinx.serialization.json.Json
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.data.TaskFilter

/**
 * Turns a board's theme and filter into the JSON text kept in the boards table and back.
 */
object BoardConverters {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun fromTheme(theme: BoardTheme): String = json.encodeToString(BoardTheme.serializer(), theme)

    @JvmStatic
    fun toTheme(text: String): BoardTheme = json.decodeFromString(BoardTheme.serializer(), text)

    @JvmStatic
    fun fromFilter(filter: TaskFilter): String = json.encodeToString(TaskFilter.FilterSerializer, filter)

    @JvmStatic
    fun toFilter(text: String): TaskFilter = json.decodeFromString(TaskFilter.FilterSerializer, text)
}
