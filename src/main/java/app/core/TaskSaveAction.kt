/*
 * Saves the task being edited in a TaskCreateSheet, then its subtasks, and keeps reminders in step
 * with what was saved. The main task is written only when it differs from originalTask. A new task
 * is inserted through the task DAO, while an edited one goes through eventHelper.updateEvents and
 * becomes the new original. Subtasks are renumbered, filtered by title and saved through the
 * repository, with events for their ids read before the save and handed back to the event DAO
 * afterwards. A new task finally logs a task_create analytics event describing its settings.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils
import java.util.Date
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.ui.task.TaskItem

class TaskSaveAction(val editor: TaskCreateSheet) {

    suspend operator fun invoke() {
        val sheet = editor

        if (sheet.isCreate) {
            sheet.task.id = generateId()
        }

        // An edit that empties the title keeps the original title instead of saving a blank one.
        if (!sheet.isCreate && sheet.task.title.isEmpty()) {
            sheet.task.title = sheet.originalTask.title
        }

        if (sheet.task.isAllDay && sheet.task.startTime.time != 0L) {
            sheet.task.startTime = DateHelper.normalize(sheet.task.startTime)
        }

        // Comparing with originalTask skips the write and the reminder update when nothing
        // changed. On edit, originalTask is replaced with a copy afterwards, so the next save
        // compares against the saved state.
        if (sheet.originalTask != sheet.task) {
            if (sheet.isCreate) {
                val taskRepo : TaskRepository = sheet.repository as TaskRepository
                val task = sheet.task
                task.updateTime = Date()
                if (task.id == "") {
                    task.id = generateId()
                }
                (taskRepo.database as TaskDatabase).taskDao.insertOrReplace(task)
                logEvent(null as Bundle?, "action_task_add_done")
            } else {
                val helper = sheet.eventHelper
                helper.updateEvents(sheet.task, sheet.originalTask)
                sheet.originalTask = sheet.task.copy()
            }

            // A reminder is scheduled only for a task with a start time and a non-zero
            // reminderType; otherwise any reminder for its id is cancelled.
            if (sheet.task.startTime.time != 0L && sheet.task.reminderType != 0) {
                val notifier : ReminderNotifier = sheet.notifyWork
                notifier.schedule(sheet.task, Date())
            } else {
                val notifier : ReminderNotifier = sheet.notifyWork
                notifier.cancel(sheet.task.id)
            }
        }

        val items = sheet.subTaskAdapter
            .currentItems
            .map   { (it as TaskItem).task }

        val newSubTasks = ArrayList<TaskEntity>()
        // Ranks follow adapter order before filtering. For items A, untitled, C the ranks are 0, 1
        // and 2, but only A and C are saved, so C keeps rank 2.
        items.forEachIndexed { index, entity ->
            entity.parentId = sheet.task.id
            entity.rank = index
            if (entity.title.isNotEmpty()) {
                newSubTasks.add(entity)
            }
        }

        val eventHelper = sheet.eventHelper
        val newEvent = newSubTasks.map { it.id }
        val eventDao = eventHelper.eventDao
        // One bind marker is appended per subtask id, so the IN list matches the newEvent
        // arguments passed to EventQueryCallable.
        val builder = StringBuilder()
        builder.append("SELECT * FROM events where task_id  IN (")
        appendBindMarkers(newEvent.size, builder)
        val sql = builder.append(")").toString()
        val events: List<*> = runDatabaseCall(
            EventQueryCallable(sql, newEvent, eventDao, 1),
            eventDao.db, true, false
        )

        (sheet.repository as TaskRepository).saveTasks(newSubTasks)

        val restoreDao = sheet.eventHelper.eventDao
        // The events read before saveTasks are passed back to the event DAO through
        // DatabaseCallable once the subtasks are stored.
        runDatabaseCall(DatabaseCallable(12, restoreDao, events), restoreDao.db, false, true)

        for (entity in newSubTasks) {
            val notifier : ReminderNotifier = sheet.notifyWork
            // Each saved subtask follows the same rule as the main task: it is scheduled with a
            // start time and non-zero reminderType, and cancelled by id otherwise.
            if (entity.startTime.time != 0L && entity.reminderType != 0) {
                notifier.schedule(entity, Date())
            } else {
                notifier.cancel(entity.id)
            }
        }

        if (editor.isCreate) {
            AnalyticsCounter.taskCreateCount++
            val bundle = Bundle()
            bundle.putString("from", editor.source)
            var repeat = "none"
            // Frequencies not listed, such as 1, leave repeat as none.
            when (editor.task.repeatFreq) {
                0 -> repeat = "none"
                2 -> repeat = "minutely"
                3 -> repeat = "hourly"
                4 -> repeat = "daily"
                5 -> repeat = "weekly"
                6 -> repeat = "monthly"
                7 -> repeat = "yearly"
            }
            bundle.putString("repeat", repeat)
            bundle.putString("rrule", editor.task.ruleStr)
            // Only reminderType 2 logs yes; any other value logs no, even one that scheduled a
            // reminder above.
            bundle.putString("reminder", if (editor.task.reminderType == 2) "yes" else "no")
            bundle.putLong("reminderOffset", editor.task.reminderOffset)
            bundle.putString(
                "location",
                if (TextUtils.isEmpty(editor.task.location)) "no" else "yes"
            )
            bundle.putInt("flag", editor.task.flag)
            bundle.putInt("sub_cnt", newSubTasks.size)
            bundle.putString(
                "time_base",
                if (editor.task.startTime.time == 0L) "none" else if (editor.task.isAllDay) "allday" else "time"
            )
            logEvent(bundle, "task_create")
        }
    }
}
