/*
 * Turns a string-array resource of pipe-separated task rows into TaskEntity lists for an AI board
 * template, and maps template keys to their preview drawables. buildTasks parses every row and
 * groups the tasks by the row's first field. It then returns only the group whose key matches the
 * template's templateKey. Due dates are relative tokens: parseDaysOffset turns them into a day
 * count that is added to today.
 */
package app.core

import android.content.Context
import clear.todo.list.calendar.task.board.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import pixie.ai.task.data.model.TaskEntity

object AiBoardTemplates {
    val templates = mapOf(
        "0" to R.drawable.ai_board_template_00,
        "1" to R.drawable.ai_board_template_01,
        "2" to R.drawable.ai_board_template_02,
        "3" to R.drawable.ai_board_template_03,
        "4" to R.drawable.ai_board_template_04,
        "5" to R.drawable.ai_board_template_05,
        "6" to R.drawable.ai_board_template_06,
        "7" to R.drawable.ai_board_template_07,
        "8" to R.drawable.ai_board_template_08,
        "9" to R.drawable.ai_board_template_09,
        "10" to R.drawable.ai_board_template_10,
        "11" to R.drawable.ai_board_template_11,
    )

    /**
     * Accepts only "date" or "date+Nd". "date" gives "0", "date+3d" gives "3", and anything else,
     * including an empty field, gives "", which means no due date.
     */
    fun parseDaysOffset(input: String): String {
        val regex = Regex("^date(?:\\+(\\d+)d)?$")
        val match = regex.matchEntire(input) ?: return ""
        val value = match.groupValues[1].takeIf { it.isNotEmpty() } ?: "0"
        return value
    }

    fun buildTasks(
        context: Context,
        aiBoardTemplateData: BoardTemplateData,
    ): List<TaskEntity>? {
        val tasksRaw = context.resources.getStringArray(R.array.AI_BOARD_TEMPLATES_TASKS)
        val tasksMap: MutableMap<String, MutableList<TaskEntity>> = mutableMapOf()
        for (taskRaw in tasksRaw) {
            // Each row needs at least seven fields, or the indexing below throws
            // IndexOutOfBoundsException.
            val fields = taskRaw.split("|")
            val categoryId = fields[0].trim()
            val title = fields[1].trim()
            val description = fields[2].trim()
            // A blank field means false; otherwise only a case-insensitive "true" yields true.
            val highlighted = if (fields[3].trim().isEmpty()) false else fields[3].trim().toBoolean()
            val reminder = fields[4].trim()
            val dueDateRaw = fields[5].trim()
            val dateNumOfDays = parseDaysOffset(dueDateRaw)
            val dueDate = if (dateNumOfDays.isEmpty()) {
                ""
            } else {
                // With an offset of "2", this is today plus two days, formatted as year-month-day.
                LocalDate.now().plusDays(dateNumOfDays.toLong()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }

            val colorId = fields[6].trim()

            // Creates the group the first time a category appears, which keeps the !! below from
            // failing.
            if (tasksMap[categoryId] == null) tasksMap[categoryId] = mutableListOf<TaskEntity>()

            tasksMap[categoryId]!!.add(
                TaskEntity(
                    TaskResponse().also {
                        it.title = title
                        it.category = ""
                        it.alarm = reminder
                        it.startDate = dueDate
                        it.startTime = ""
                        it.location = ""
                        it.repeatRule = ""
                    }
                ).apply {
                    id = CoroutineBuilders.newId()
                    notes = description
                }
            )
        }

        // Null when no row carries the requested key.
        return tasksMap[aiBoardTemplateData.templateKey]
    }

}
