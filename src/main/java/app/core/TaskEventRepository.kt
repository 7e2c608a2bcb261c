/*
 * Keeps tasks in the task database and their per-occurrence event rows in step, and turns both
 * into Event objects for screens. Recurring tasks are expanded with RepeatRule into occurrences; a
 * recorded EventEntity row marks an occurrence as handled, and a row whose id ends in "_complete"
 * marks a whole day done. Every lookup rebuilds ids from a task id plus a millisecond value, so
 * the way ids are built has to stay the same everywhere. Cancelling, restoring and completing walk
 * the sub task tree down and back up. Changing a recurring task splits it into new tasks. Queries
 * run through performSuspending on the event DAO's database, and after the first range load a
 * background collector copies the events table into pendingEvents.
 */
package app.core

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pixie.ai.task.data.TaskDatabase
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.EventEntity
import pixie.ai.task.data.model.TaskDao
import pixie.ai.task.data.model.TaskEntity
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/** Reads and updates tasks and their events in the task database. */
class TaskEventRepository(context: Context) {

    /**
     * Besides its DAO methods, its db is the database that every performSuspending call in this
     * class runs on.
     */
    val eventDao: Converters2
    val taskDao: TaskDao

    init {
        // Both DAOs come from one database, opened under the same file name that taskStore is
        // built with below.
        val database = TaskDatabaseProvider.instance.getDatabase(context, "task.db")
        eventDao = database.eventDao()
        taskDao = database.taskDao()
    }

    /**
     * Built over the events table. collectEventsInRange starts the only collector, which copies
     * each emitted list into pendingEvents.
     */
    val eventsFlow: Flow<List<EventEntity>> =
            Flows.createFlow(eventDao.db, arrayOf("events"), EventsQuery(eventDao, 0))

    /**
     * Keyed by event id, so a later emission replaces an entry with the same id. The map is
     * cleared only once, when the collector starts, so entries that drop out of later emissions
     * stay in it.
     */
    val pendingEvents = LinkedHashMap<String, EventEntity>()
    /**
     * Set before the collector is launched, so only the first collectEventsInRange call starts it.
     */
    var started = false
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Used to save and insert edited tasks and to delete whole tasks by id. Reads and sub task
     * lookups go through taskDao.
     */
    val taskStore = TaskRepository4(context.applicationContext as Application, "task.db")
    /**
     * Filled by collectEventsInRange with tasks whose state is 0 or below. Entries are overwritten
     * on a later load but never removed.
     */
    val tasksById = LinkedHashMap<String, TaskEntity>()
    /**
     * Holds the map that collectEventsInRange returned last.
     */
    var eventsByDate: Map<Long, MutableMap<String, MutableList<Event>>> = LinkedHashMap()

    private val taskIdsByType = LinkedHashMap<String, ArrayList<String>>()
    private val sharedDefaults = lazy(LazyInitializers(23))

    /** Builds the events between the two dates, keyed by the start of their day and by task id. */
    suspend fun collectEventsInRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Map<Long, MutableMap<String, MutableList<Event>>> {
        // Only the first call reaches the launch. Later calls read the database directly and do
        // not wait on the collector.
        if (!started) {
            started = true

            // Runs on the IO scope and keeps collecting after this function returns.
            scope.launch {
                pendingEvents.clear()
                eventsFlow.collect { events ->
                    events.forEach { pendingEvents[it.id] = it }
                }
            }
        }
        // The same map is passed into every addEventsForRange call below, so task occurrences and
        // recorded rows land side by side under each day key and task id.
        val dateMapOfEvents = LinkedHashMap<Long, MutableMap<String, MutableList<Event>>>()
        val rangeStart = LocalDateUtils.toEpochMillis(startDate)
        // The end is one millisecond before the day after endDate, so all of endDate is included.
        // With startDate and endDate both 3 March, the range covers every millisecond of 3 March.
        val rangeEnd = LocalDateUtils.toEpochMillis(endDate.plusDays(1L)) - 1L
        // Each task in the range with state 0 or below is cached and expanded. A recurring task
        // gives one event per occurrence day; any other task gives a single event on its start
        // day.
        taskDao.getEventTasksInTimeRange(rangeStart, rangeEnd)?.forEach { task ->
            if (task.state <= 0) {
                tasksById[task.id] = task
                var adjustedRule: RepeatRule? = null
                // A rule is used only when repeatFreq is non-zero and ruleStr is not empty. The
                // rule is passed through normalizeRule, so a rule that repeats more than once a
                // day is expanded as a daily one.
                val rule =
                        if (task.repeatFreq != 0 && !TextUtils.isEmpty(task.ruleStr)) {
                            val parsed = RepeatRule.parse(task.ruleStr)
                            normalizeRule(parsed) { adjustedRule = it }
                        } else null
                // With a null status, createEvent builds the id from the task id and the day
                // millis. The recorded flag is false because these events come from the task, not
                // from a row.
                addEventsForRange(
                        rule,
                        task.startTime,
                        task.endTime,
                        startDate,
                        endDate,
                        task,
                        null,
                        null,
                        false,
                        dateMapOfEvents,
                        null
                )
            }
        }
        // These tasks are only cached, so the loop below finds their owners without a lookup per
        // row.
        taskDao.getTaskEntitiesByEvents(rangeStart, rangeEnd)?.forEach { task ->
            if (task.state <= 0) {
                tasksById[task.id] = task
            }
        }
        // Recorded event rows whose time falls in the same range.
        val events =
                performSuspending(
                        eventDao.db,
                        true,
                        false,
                        EventRangeQuery(rangeStart, rangeEnd, eventDao, 1)
                ) as List<EventEntity>
        for (event in events) {
            // Rows whose owner has a state above 0 are skipped. An owner that is not cached yet is
            // loaded by id and cached. Rows whose owner no longer exists are dropped.
            var task = tasksById[event.taskId]
            if (task != null && task.state > 0) continue
            if (task == null) {
                task = taskDao.getTaskById(event.taskId)
                if (task == null || task.state > 0) continue
                tasksById[task.id] = task
            }
            // Each row becomes one event on the day of its start time. It keeps the row's id,
            // carries the row's state through the parameter named startTime, sets the recorded
            // flag and has the row attached.
            addEventsForRange(
                    null,
                    event.startTime,
                    event.endTime,
                    startDate,
                    endDate,
                    task,
                    event.state,
                    event.id,
                    true,
                    dateMapOfEvents,
                    event
            )
        }
        // Stored before returning, so eventsByDate always reflects the last completed call.
        eventsByDate = dateMapOfEvents
        return dateMapOfEvents
    }

    /**
     * True only when the task exists, has no repeat rule and has no event rows.
     */
    suspend fun isDeletable(id: String): Boolean {
        val task = taskDao.getTaskById(id) ?: return false
        val events =
                performSuspending(eventDao.db, true, false, TaskEventsQuery(id, eventDao, 0))
                        as List<*>
        return TextUtils.isEmpty(task.ruleStr) && events.isEmpty()
    }

    /**
     * deleteEvent calls this after each removal, so removing a task's last row also removes the
     * task through deleteCanceledTask.
     */
    suspend fun deleteIfNoEvents(id: String) {
        val events =
                performSuspending(eventDao.db, true, false, TaskEventsQuery(id, eventDao, 0))
                        as List<*>
        if (events.isEmpty()) {
            taskDao.deleteCanceledTask(id)
        }
    }

    /**
     * With state null, this occurrence is cancelled here and the upward check also runs. With 1,
     * only this task and its sub tasks are cancelled. With 2, only the upward check runs.
     */
    suspend fun cancelEvent(task: TaskEntity, event: Event, state: Int?) {
        if (event.startTime == null) return

        // The key is the task id plus the occurrence millis from resolveOverDoTime. restoreEvent
        // and toggleEventCompletion's nextOccur lookup build the same key.
        val eventId = "${task.id}_${event.resolveOverDoTime().time}"
        val existing = eventDao.getEventById(eventId)
        val parent = taskDao.getTaskById(task.parentId)
        var parentEvent: EventEntity? = null
        if (parent != null) {
            parentEvent = eventDao.getEventById("${parent.id}_${event.resolveOverDoTime().time}")
        }
        // If this task or its parent already has a row for the occurrence, it is treated as
        // handled and nothing changes.
        if (existing != null || parentEvent != null) return

        if (state == null || state == 1) {
            // A cancellation is stored as state 3, with all three dates set to the occurrence. Sub
            // tasks are then cancelled with state 1, so they do not run the upward check
            // themselves.
            eventDao.insert(
                    EventEntity(eventId, task.id, 3, event.resolveOverDoTime(), event.resolveOverDoTime(), event.resolveOverDoTime())
            )
            taskDao.getSubTasks(task.id).forEach { subTask ->
                cancelEvent(subTask, event, 1) // Time to cancel the child tasks events
            }
        }

        // Only calls with state null or 2 go on to check whether the parent is now fully
        // cancelled.
        if (state != null && state != 2) return
        val parentTask = taskDao.getTaskById(task.parentId) ?: return
        val siblings = taskDao.getSubTasks(parentTask.id)
        // Example: parent P has sub tasks A and B. After A_t is written, P's siblings give the ids
        // A_t and B_t. If B_t already exists, both are found, 2 equals 2, and P is handled.
        if (siblings.isEmpty()) return
        val siblingEventIds = siblings.map { "${it.id}_${event.resolveOverDoTime().time}" }
        val siblingEvents = eventDao.getEventsByIds(siblingEventIds)
        // Only when every sibling has an event for this occurrence
        if (siblings.size != siblingEvents.size) return
        // A top-level parent (empty parentId) has the occurrence marked complete. A nested parent
        // is cancelled in turn, so the walk climbs until it reaches a top-level ancestor or finds
        // a sibling that is still open.
        if (TextUtils.isEmpty(parentTask.parentId)) {
            toggleEventCompletion(
                    event,
                    LocalDateUtils.fromDate(event.resolveOverDoTime()),
                    true,
                    nextOccur = event.resolveOverDoTime()
            )
        } else {
            cancelEvent(parentTask, event, null)
        }
    }

    /**
     * Writes the row for the first occurrence on date that has no row yet. Returns null, writing
     * nothing, when every occurrence that day already has one.
     */
    suspend fun findOrCreateEventEntity(
        task: Event,
        date: LocalDate,
        remaining: Int,
        pendingEvent: Boolean
    ): EventEntity? {
        val start = LocalDateUtils.toEpochMillis(date)
        // The window is the whole of date, and findMissingOccurrences clamps it further to the
        // task's start and end.
        val end = LocalDateUtils.toEpochMillis(date.plusDays(1L)) - 1L
        val missed = findMissingOccurrences(task.task, Date(start), Date(end))
        if (missed.isEmpty()) {
            return null
        }
        // The first entry findMissingOccurrences returned is used. Its millis become the id suffix
        // and all three dates.
        val now = Date(missed[0])
        // pendingEvent selects state 2 instead of 3. The remaining count is stored as the last
        // constructor argument.
        val event =
                EventEntity(
                        "${task.task.id}_${now.time}",
                        task.task.id,
                        if (pendingEvent) 2 else 3,
                        now,
                        now,
                        now,
                        "",
                        remaining
                )
        eventDao.insert(event)
        // missed was computed before the insert, so a size of 1 means no open occurrence is left.
        // Example: 09:00 and 15:00 are due and 09:00 is already recorded, so 15:00 is written and
        // the day is marked complete.
        if (missed.size == 1) { // last open occurrence of the day
            markEventDone(task, date, true)
        }
        return event
    }

    /**
     * Adds the events of [eventToCopyForEventProps] between [startDate] and [endDate] to
     * [eventsByDate]. With a [recurrenceRule] every occurrence in the range is added, otherwise a
     * single event for [seedDate].
     */
    fun addEventsForRange(
            recurrenceRule: RepeatRule?,
            seedDate: Date,
            recurrenceEndDate: Date,
            startDate: LocalDate,
            endDate: LocalDate,
            eventToCopyForEventProps: TaskEntity,
            startTime: Int?,
            eventCompleteStatus: String?,
            isTaskAndNotEvent: Boolean,
            eventsByDate: MutableMap<Long, MutableMap<String, MutableList<Event>>>,
            taskEvent: EventEntity?
    ) {
        val range =
                ChronoUnit.DAYS.between(startDate, endDate).let {
                    (0L..it).map { day -> startDate.plusDays(day) }
                }
        // The last millisecond of endDate, lowered to recurrenceEndDate when the task ends
        // earlier.
        val fixedDateTo = Date(LocalDateUtils.toEpochMillis(endDate.plusDays(1L)) - 1L)
        val fixedDateFrom = Date(LocalDateUtils.toEpochMillis(startDate))
        if (recurrenceRule != null) {
            val occurrences =
                    recurrenceRule.occurrenceTimes(
                            seedDate,
                            fixedDateFrom,
                            if (fixedDateTo > recurrenceEndDate) recurrenceEndDate else fixedDateTo
                    )
            // Each occurrence is moved to the start of its day, and that day millis is used both
            // for the id and for the map key. Two occurrences on one day therefore get the same id
            // and both go into that day's list.
            occurrences?.forEach { snappedOccurrenceUtc ->
                val occurrenceDate =
                        Date(
                                LocalDateUtils.toEpochMillis(
                                        LocalDateUtils.fromDate(Date(snappedOccurrenceUtc))
                                )
                        )

                // Create and cache the event for this date.
                addEventToDate(
                        occurrenceDate,
                        createEvent(
                                "${eventToCopyForEventProps.id}_${occurrenceDate.time}",
                                eventToCopyForEventProps,
                                occurrenceDate,
                                startTime,
                                seedDate,
                                occurrenceDate
                        ),
                        eventsByDate
                )
            }
            return
        }
        // Without a rule, a single event is placed on the day of seedDate. The date range is not
        // checked here.
        val occurrenceDate =
                Date(LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(seedDate)))
        // Arguments map onto createEvent as: eventCompleteStatus to id, startTime to state,
        // isTaskAndNotEvent to the recorded flag, and recurrenceEndDate to the end.
        addEventToDate(
                occurrenceDate,
                createEvent(
                        eventCompleteStatus,
                        eventToCopyForEventProps,
                        seedDate,
                        startTime,
                        seedDate,
                        occurrenceDate,
                        isTaskAndNotEvent,
                        recurrenceEndDate,
                        eventEntity = taskEvent
                ),
                eventsByDate
        )
    }

    /**
     * When the event has a row, only that row changes. Otherwise the task is cut at date: it ends
     * the millisecond before date, and its rows from date onward move to new one-day tasks.
     */
    suspend fun updateEvent(event: Event? = null, date: LocalDate, taskEntity: TaskEntity? = null) {
        // The event's task wins over taskEntity. With neither given, nothing happens.
        val taskId = event?.task?.id ?: taskEntity?.id ?: return

        val task = taskDao.getTaskById(taskId) ?: return

        // Try to find expanded event
        val expandedEvent = if (event != null) eventDao.getEventById(event.id) else null

        if (expandedEvent != null) {
            // If the task has state 1, the row is deleted, and the task too when that was its last
            // row. For any other state, a copy of the row is written back with state 2.
            if (task.state == 1) {
                deleteEvent(expandedEvent, null)
            } else {
                val modified = expandedEvent.copy()
                modified.state = 2
                performSuspending(eventDao.db, false, true, EventWrite(eventDao, modified, 1))
            }
            return
        }

        // This is the base task — patch task and events
        val updatedAnchor = LocalDateUtils.toEpochMillis(date)

        // All rows of the task from the start of date, with no upper bound.
        val eventsOnDate =
                performSuspending(
                        eventDao.db,
                        true,
                        false,
                        TaskEventRangeQuery(taskId, updatedAnchor, Long.MAX_VALUE, eventDao, 0)
                ) as List<EventEntity> // all future events

        val isNonRecurring = TextUtils.isEmpty(task.ruleStr)
        val anchorAfterUpdate = LocalDateUtils.fromDate(task.startTime) >= date

        // This amounts to: there are no rows from date on, and the task is non-recurring or starts
        // on or after date. In that case the whole task is deleted instead of split.
        if (eventsOnDate.isEmpty() && (!isNonRecurring && anchorAfterUpdate || isNonRecurring)) {
            TaskRepository4.deleteTaskById(taskStore, task.id)
            return
        }

        val updatedTask = task.copy()
        // One millisecond before date begins, so the original task keeps everything before date.
        val newEnd = Date(LocalDateUtils.toEpochMillis(date) - 1L)
        updatedTask.endTime = newEnd

        // Each day with events gets its own task, the events are moved over to it
        var previousDay: LocalDate? = null
        var dayTask: TaskEntity? = null
        // previousDay is compared only with the row just before, so rows of one day share a split
        // task only when the query returns them next to each other.
        for (occurrence in eventsOnDate) {
            val eventDate = LocalDateUtils.fromDate(occurrence.startTime)
            if (previousDay != eventDate) {
                val split = createRecurringTask(occurrence, task)
                // The split task for date itself gets state 1 and is saved immediately.
                if (eventDate == date) {
                    split.state = 1
                    taskStore.updateTimestampAndSave(split)
                }
                dayTask = split
                previousDay = eventDate
            }
            val current = dayTask
            // Under a state-1 split, the first row with state 2 is deleted and the loop stops.
            // Rows after it stay on the original task.
            if (current != null && current.state == 1 && occurrence.state == 2) {
                deleteEvent(occurrence, current.id)
                break
            }
            val moved = occurrence.copy()
            moved.taskId = current!!.id
            // The new id is the split task id, the day millis, and either the row's start millis
            // or "_complete". For split task S and a 09:00 row on day D this gives S_D_ followed
            // by the 09:00 millis.
            val prefix =
                    moved.taskId + "_" +
                            LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(occurrence.startTime))
            if (moved.id.indexOf("_complete") < 0) {
                moved.id = prefix + "_" + occurrence.startTime.time
            } else {
                moved.id = prefix + "_complete"
            }
            // With a null owner, deleteEvent checks the original task after each row leaves. That
            // task is removed through deleteCanceledTask once its last row has moved.
            deleteEvent(occurrence, null)
            eventDao.insert(moved)
        }

        // Example: a task starting on 5 March cut at 3 March gets an end before its start, so it
        // is deleted instead of saved.
        if (newEnd < updatedTask.startTime) {
            TaskRepository4.deleteTaskById(taskStore, updatedTask.id)
        } else {
            taskStore.updateTimestampAndSave(updatedTask)
        }
    }

    /**
     * Returns false only when the target is already in the requested state, judged either by the
     * row at nextOccur or by event.state being 3. Every other path returns true.
     */
    suspend fun toggleEventCompletion(
            event: Event?,
            date: LocalDate,
            completed: Boolean,
            state: Int? = null,
            nextOccur: Date? = null,
            parentId: Boolean = false,
            taskUpdateHandler: ((TaskEntity) -> Unit)? = null
    ): Boolean {
        if (event == null) {
            return true
        }
        // The stored row for nextOccur wins over the event's own state. A state-3 row blocks
        // completing, and any other state blocks uncompleting.
        if (nextOccur != null) {
            val existing = eventDao.getEventById("${event.task.id}_${nextOccur.time}")
            if (existing != null) {
                if (existing.state == 3 && completed) return false
                if (existing.state != 3 && !completed) return false
            }
        }
        if (completed == (event.state == 3)) {
            return false
        }
        if (!completed) {
            // The row to remove is the event's attached entity. Failing that, it is looked up by
            // the event's own id for recorded events, or by task id plus nextOccur millis. If no
            // row is found, nothing changes.
            val recorded =
                    event.eventEntity
                            ?: eventDao.getEventById(
                                    if (event.isPureEvent) event.id
                                    else "${event.task.id}_${nextOccur?.time}"
                            )
                            ?: return true
            deleteEvent(recorded, null)
            // Also removes the day's "_complete" marker, so the day shows as open again.
            markEventDone(event, date, false)
            // Uncompleting deletes the record and the day's completion marker. The owner's task
            // rank changes only when state is given.
            if (state == null) return true
            // Here state is reused as the new rank of the row's task.
            val task = taskStore.getTaskById(recorded.taskId) ?: return true
            task.rank = state
            taskStore.updateTimestampAndSave(task)
            return true
        }
        // Completing writes the first open row of date. parentId selects the pending state 2 over
        // 3, and state (0 when null) is stored as remaining.
        val newEvent = findOrCreateEventEntity(event, date, state ?: 0, parentId)
        if (newEvent != null) {
            // Rows of every descendant sub task at the new row's scheduleDate are removed, with
            // one bound parameter per id.
            val ids = collectSubTaskEventIds(newEvent.taskId, newEvent.scheduleDate)
            val builder = StringBuilder()
            builder.append("DELETE FROM events where id In (")
            Flows.appendPlaceholders(ids.size, builder)
            val sql = builder.append(")").toString()
            performSuspending(eventDao.db, false, true, EventsDelete(sql, 0, ids))
        }
        // Called only on the completing path, after the rows are written.
        taskUpdateHandler?.invoke(event.task)
        return true
    }

    /**
     * Copies the task with a new id and inserts it through taskDao.
     */
    suspend fun createRecurringTask(
            event: EventEntity,
            task: TaskEntity
    ): TaskEntity {
        val updated = task.copy()
        val dayOfEventMs = LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(event.startTime))

        val proposedSeedStart = Date(dayOfEventMs)
        // The seed is the start of the event's day, but never earlier than the task's own start.
        val seedStart = if (proposedSeedStart < task.startTime) task.startTime else proposedSeedStart

        val rule = RepeatRule.parse(task.ruleStr)
        // When the rule gives no next date, InvalidRuleException propagates and ends updateEvent's
        // loop at that row.
        val nextOccurrence =
                rule.nextDate(task.startTime, seedStart, false)
                        ?: throw InvalidRuleException("invalid rrule for event to Task")
        updated.startTime = nextOccurrence

        val eventStartNextDay =
                LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(event.startTime).plusDays(1L))
        // The copy ends at the last millisecond of the event's day. An event on 10 March gives an
        // end of 10 March 23:59:59.999, so the copy covers at most that day.
        updated.endTime = Date(eventStartNextDay - 1L)
        updated.id = AppUtils.newId()
        taskDao.insert(updated)
        return updated
    }

    /** First occurrence of the task between the two dates that has no event yet. */
    suspend fun findNextMissingOccurrence(task: TaskEntity, from: Date, to: Date): Date? {
        // The window is clamped to the task's own start and end.
        val start = if (from < task.startTime) task.startTime else from
        val end = if (to > task.endTime) task.endTime else to
        val rangeStart = Date(start.time / 1000L * 1000L)
        // Both bounds are cut to whole seconds, e.g. 12:00:00.750 becomes 12:00:00.000.
        val rangeEnd = Date(end.time / 1000L * 1000L)
        val events =
                performSuspending(
                        eventDao.db,
                        true,
                        false,
                        TaskEventRangeQuery(task.id, rangeStart.time, rangeEnd.time, eventDao, 0)
                ) as List<EventEntity>
        // Rows are keyed by scheduleDate. An occurrence counts as taken only when a row's
        // scheduleDate has exactly its millis.
        val eventsByOriginalDate = events.associateBy { it.scheduleDate }
        val occurrences =
                RepeatRule.parse(task.ruleStr).occurrenceTimes(task.startTime, rangeStart, rangeEnd)
                        ?: return null
        // Null when the rule gives no times or every time already has a row.
        val next = occurrences.firstOrNull { !eventsByOriginalDate.containsKey(Date(it)) } ?: return null
        return Date(next)
    }

    /** Same as [findNextMissingOccurrence], under the name the day's task loader (DayTaskLoader) calls. */
    suspend fun findNextOccurrence(task: TaskEntity, startDate: Date, endDate: Date): Date? =
            findNextMissingOccurrence(task, startDate, endDate)

    /** Occurrences of the task between the two dates that have no event yet. */
    suspend fun findMissingOccurrences(task: TaskEntity, from: Date, to: Date): List<Long> {
        // Unlike findNextMissingOccurrence, the bounds keep their milliseconds.
        val rangeStart = if (from < task.startTime) task.startTime else from
        val rangeEnd = if (to > task.endTime) task.endTime else to
        val events =
                performSuspending(
                        eventDao.db,
                        true,
                        false,
                        TaskEventRangeQuery(task.id, rangeStart.time, rangeEnd.time, eventDao, 0)
                ) as List<EventEntity>
        // Dates compare by millis, so each occurrence is matched against scheduleDate exactly.
        val eventsByOriginalDate = events.associateBy { it.scheduleDate }
        val occurrences =
                RepeatRule.parse(task.ruleStr).occurrenceTimes(task.startTime, rangeStart, rangeEnd)
                        ?: return emptyList()
        // Keeps the order occurrenceTimes returned. findOrCreateEventEntity relies on the first
        // entry and on the count.
        val missing = ArrayList<Long>()
        for (occurrence in occurrences) {
            if (!eventsByOriginalDate.containsKey(Date(occurrence))) {
                missing.add(occurrence)
            }
        }
        return missing
    }

    /** Event ids of all sub tasks, at any depth, for the given date. */
    suspend fun collectSubTaskEventIds(taskId: String, date: Date): List<String> {
        // Recursion needs the sub task links to form a tree. The order is: direct children first,
        // then each child's descendants. For P with children A and B, and A with child C, this
        // gives A_t, B_t, C_t.
        val subTasks = taskDao.getSubTasks(taskId)
        if (subTasks.isEmpty()) {
            return emptyList()
        }
        val subTaskIds = subTasks.map { it.id }
        // Ids use the same task id plus millis form that cancelEvent and findOrCreateEventEntity
        // write.
        var eventIds: List<String> = subTaskIds.map { "${it}_${date.time}" }
        for (subTaskId in subTaskIds) {
            eventIds = eventIds + collectSubTaskEventIds(subTaskId, date)
        }
        return eventIds
    }

    /**
     * Recorded events and open occurrences of one task, or of all tasks when [taskId] is null.
     * With [firstOnly] only the first open occurrence of a recurring task is listed.
     */
    @JvmName("buildTaskEvents")
    suspend fun loadTaskEvents(taskId: String?, excludeCompleted: Boolean, firstOnly: Boolean): List<Event> {
        // Per task: day millis of "_complete" markers, and scheduleDate millis of all other rows.
        val completedDays = LinkedHashMap<String, MutableList<Long>>()
        val recordedTimes = LinkedHashMap<String, MutableList<Long>>()
        // A fixed window from the day two years before today to 26 years after.
        val rangeStart = Date(LocalDateUtils.toEpochMillis(LocalDate.now().minusYears(2L)))
        val rangeEnd = Date(LocalDateUtils.toEpochMillis(LocalDate.now().plusYears(26L)))
        val events = ArrayList<Event>()
        val tasks = LinkedHashMap<String, TaskEntity>()
        // taskId is the only filter passed. The other filters are null.
        for (task in taskDao.getTasks(taskId, null, null, null, null, null, null, null, null, null, null).orEmpty()) {
            tasks[task.id] = task
        }
        val records =
                (if (taskId == null) {
                    performSuspending(
                            eventDao.db,
                            true,
                            false,
                            EventRangeQuery(rangeEnd.time, rangeStart.time, eventDao, 0)
                    )
                } else {
                    performSuspending(
                            eventDao.db,
                            true,
                            false,
                            TaskEventRangeQuery(taskId, rangeEnd.time, rangeStart.time, eventDao, 1)
                    )
                }) as List<EventEntity>

        for (record in records) {
            val task = tasks[record.taskId]
            // Only rows whose task was loaded and has state 0 are used.
            if (task != null && task.state == 0) {
                val originalDate = record.scheduleDate
                // indexOf > 0 treats any id containing "_complete" after its first character as a
                // day marker.
                if (record.id.indexOf("_complete") > 0) {
                    completedDays.getOrPut(record.taskId) { ArrayList() }.add(originalDate.time)
                } else {
                    recordedTimes.getOrPut(record.taskId) { ArrayList() }.add(originalDate.time)
                    // excludeCompleted hides rows with state 2, but their times were already added
                    // to recordedTimes, so those occurrences are not listed as open either.
                    if (!excludeCompleted || record.state != 2) {
                        var owner = tasks[record.taskId]
                        if (owner == null) {
                            owner = taskDao.getTaskById(record.taskId) ?: continue
                            tasks[owner.id] = owner
                        }
                        val day =
                                Date(LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(record.startTime)))
                        // A row becomes an event flagged as recorded, placed on the day of its
                        // start time, with the row attached.
                        events.add(
                                createEvent(
                                        record.id,
                                        owner,
                                        record.scheduleDate,
                                        record.state,
                                        record.startTime,
                                        day,
                                        true,
                                        record.endTime,
                                        eventEntity = record
                                )
                        )
                    }
                }
            }
        }

        for ((key, value) in tasks) {
            // Tasks with a state other than 0 produce no events.
            if (value.state != 0) continue
            if (!TextUtils.isEmpty(value.ruleStr)) {
                val parsed = RepeatRule.parse(value.ruleStr)
                // A copy of the parsed rule is normalized, so a rule that repeats within a day is
                // listed once per day.
                val rule =
                        normalizeRule(
                                RepeatRule(
                                        parsed.frequency,
                                        parsed.interval,
                                        parsed.rrule,
                                        parsed.byDay,
                                        parsed.byHour,
                                        parsed.byMinute,
                                        parsed.byMonthDay,
                                        parsed.byMonth
                                ),
                                null
                        )
                // The task's span clamped to the fixed window.
                val eventStartTime = if (value.startTime > rangeStart) value.startTime else rangeStart
                var eventEndTime = if (value.endTime < rangeEnd) value.endTime else rangeEnd
                // How far back and ahead occurrences are expanded depends on the frequency
                var windowStart =
                        Date(
                                LocalDateUtils.toEpochMillis(
                                        when (rule.freq) {
                                            // Frequency codes 5, 6 and 7 get wider windows. For
                                            // example, code 6 looks five years back and ten ahead,
                                            // while all other codes look one year either way.
                                            5 -> LocalDate.now().minusYears(3L)
                                            6 -> LocalDate.now().minusYears(5L)
                                            7 -> LocalDate.now().minusYears(50L)
                                            else -> LocalDate.now().minusYears(1L)
                                        }
                                )
                        )
                val windowEnd =
                        Date(
                                LocalDateUtils.toEpochMillis(
                                        when (rule.freq) {
                                            5 -> LocalDate.now().plusYears(3L)
                                            6 -> LocalDate.now().plusYears(10L)
                                            7 -> LocalDate.now().plusYears(12L)
                                            else -> LocalDate.now().plusYears(1L)
                                        }
                                )
                        )
                // The expansion starts at the later of the task start and the frequency window. A
                // daily task from two months ago starts at its own start; one from ten years ago
                // starts a year back.
                if (eventStartTime >= windowStart) {
                    windowStart = eventStartTime
                }
                if (windowEnd <= eventEndTime) {
                    eventEndTime = windowEnd
                }
                val occurrences =
                        rule.occurrenceTimes(eventStartTime, windowStart, eventEndTime) ?: LongArray(0)
                // Occurrences are reduced to distinct day millis, so each day is visited once.
                val days =
                        occurrences
                                .map { LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(Date(it))) }
                                .distinct()
                // Days with a "_complete" marker are skipped as a whole.
                val openDays = days.filter { !(completedDays[value.id] ?: emptyList<Long>()).contains(it) }
                for (day in openDays) {
                    var dayEnd =
                            Date(
                                    LocalDateUtils.toEpochMillis(
                                            LocalDateUtils.fromDate(Date(day)).plusDays(1L)
                                    ) - 1L
                            )
                    // The day's end is clamped to the task's end.
                    if (dayEnd > value.endTime) {
                        dayEnd = value.endTime
                    }
                    // Within each open day, the original rule gives the real times, seeded at the
                    // task start, and recorded times are dropped. A rule with three times on one
                    // day is listed once above and gives those three times here.
                    val dayRule = RepeatRule.parse(value.ruleStr)
                    val recorded = recordedTimes[value.id] ?: emptyList<Long>()
                    val times = dayRule.occurrenceTimes(value.startTime, Date(day), dayEnd)
                    val openTimes: List<Long> =
                            if (times == null || times.isEmpty()) emptyList()
                            else times.filter { !recorded.contains(it) }
                    for (time in openTimes) {
                        // Ids are task id plus occurrence millis, or the bare task id with
                        // firstOnly.
                        events.add(
                                createEvent(
                                        if (firstOnly) key else key + "_" + time,
                                        value,
                                        Date(day),
                                        null,
                                        value.startTime,
                                        Date(day),
                                        occurrenceTime = Date(time)
                                )
                        )
                        if (firstOnly) break
                    }
                    // With firstOnly, both loops stop after the first open time, so each recurring
                    // task yields at most one event.
                    if (firstOnly) break
                }
            } else {
                // A non-recurring task gives one event on its start day, flagged as a single task.
                // Rows and day markers are not checked for it.
                val day = Date(LocalDateUtils.toEpochMillis(LocalDateUtils.fromDate(value.startTime)))
                events.add(
                        createEvent(
                                key + "_" + value.startTime.time,
                                value,
                                value.startTime,
                                null,
                                value.startTime,
                                day,
                                endTime = value.endTime,
                                isSingle = true
                        )
                )
            }
        }
        return events
    }

    /**
     * taskId chooses which task is checked for emptiness afterwards. Null checks the row's own
     * task.
     */
    suspend fun deleteEvent(event: EventEntity, taskId: String?) {
        val ownerId = taskId ?: event.taskId
        performSuspending(eventDao.db, false, true, EventWrite(eventDao, event, 0))
        deleteIfNoEvents(ownerId)
    }

    /** Removes the cancellation of the event, and of its sub tasks' events. */
    suspend fun restoreEvent(task: TaskEntity, event: Event, state: Int?) {
        // Mirrors cancelEvent: state 1 works downward, 2 works upward and null does both.
        if (event.startTime == null) return

        val eventId = "${task.id}_${event.resolveOverDoTime().time}"
        val existing = eventDao.getEventById(eventId)
        val parent = taskDao.getTaskById(task.parentId)
        var parentEvent: EventEntity? = null
        if (parent != null) {
            parentEvent = eventDao.getEventById("${parent.id}_${event.resolveOverDoTime().time}")
        }
        // If neither this task nor its parent has a row for the occurrence, there is nothing to
        // undo.
        if (existing == null && parentEvent == null) return

        // Runs the statement for this task's row id before sub tasks and parents are handled.
        performSuspending(eventDao.db, false, true, EventIdStatement(eventId, 1))

        if (state == null || state == 1) {
            taskDao.getSubTasks(task.id).forEach { subTask ->
                restoreEvent(subTask, event, 1)
            }
        }

        // The upward step runs only for state null or 2, and only when both the parent and its row
        // exist.
        if (state != null && state != 2 || parent == null || parentEvent == null) return
        // A top-level parent has the occurrence marked not completed. A nested parent is restored
        // with state 2, continuing the climb.
        if (TextUtils.isEmpty(parent.parentId)) {
            toggleEventCompletion(
                    event,
                    LocalDateUtils.fromDate(event.resolveOverDoTime()),
                    false,
                    nextOccur = event.resolveOverDoTime()
            )
        } else {
            restoreEvent(parent, event, 2)
        }

        // The other sub tasks stay canceled
        val siblings = taskDao.getSubTasks(parent.id)
        if (siblings.isEmpty()) return
        // Every sibling other than task gets a state-3 row for the occurrence again, so only
        // task's branch reopens.
        for (sibling in siblings) {
            if (sibling != task) {
                eventDao.insert(
                        EventEntity(
                                "${sibling.id}_${event.resolveOverDoTime().time}",
                                sibling.id,
                                3,
                                event.resolveOverDoTime(),
                                event.resolveOverDoTime(),
                                event.resolveOverDoTime()
                        )
                )
            }
        }
    }

    /** Same as [shiftEvent], under the name the reschedule's confirm (scheduleRemindersCoroutine) calls. */
    suspend fun shiftReminder(event: Event, offset: Long) = shiftEvent(event, offset)

    /** Same as [updateEvent] (the event's occurrence on date is deleted), under the name the reschedule's confirm calls. */
    suspend fun rescheduleEvent(event: Event, date: LocalDate) = updateEvent(event, date)

    /** Moves the event by [offset] milliseconds. */
    suspend fun shiftEvent(event: Event, offset: Long) {
        // Recorded events are not moved.
        if (event.isPureEvent) return
        val start = event.startTime?.time
        val end = event.endTime?.time
        val occurrence = event.overDoTime?.time
        // A single task moves as a whole. An end of Long.MAX_VALUE is kept as it is, so it does
        // not overflow: start 10:00 with a one-hour offset becomes 11:00 and the open end stays.
        if (event.onlyTask) {
            if (start != null && end != null) {
                val moved =
                        event.task.copy(startTime = Date(start + offset), endTime = Date(if (end == Long.MAX_VALUE) end else end + offset))
                taskStore.updateTimestampAndSave(moved)
            }
            return
        }
        // The occurrence is first recorded as pending on its schedule day. Then a new open-ended
        // task starts at overDoTime plus offset; overDoTime must be non-null, or this throws.
        toggleEventCompletion(event, LocalDateUtils.fromDate(event.scheduleDate), true, parentId = true)
        val newTask =
                event.task.copy(
                        id = AppUtils.newId(),
                        createTime = Date(),
                        startTime = Date(occurrence!! + offset),
                        endTime = Date(Long.MAX_VALUE)
                )
        taskStore.insertTask(newTask)
    }

    suspend fun saveTaskChanges(updated: TaskEntity, original: TaskEntity) {
        // No split is needed when both versions are non-recurring, or when start, rule and end are
        // all unchanged. In those cases the edit is saved in place.
        if (TextUtils.isEmpty(original.ruleStr) && TextUtils.isEmpty(updated.ruleStr) ||
                        original.startTime == updated.startTime &&
                                original.ruleStr == updated.ruleStr &&
                                original.endTime == updated.endTime
        ) {
            taskStore.updateTimestampAndSave(updated)
            return
        }
        // A recurring original is split at the new start. A non-recurring one is deleted and the
        // copy's state is reset to 0.
        if (!TextUtils.isEmpty(original.ruleStr)) {
            updateEvent(date = LocalDateUtils.fromDate(updated.startTime), taskEntity = original)
        } else {
            (taskStore.database as TaskDatabase).taskDao().deleteAndLog(original)
            updated.state = 0
        }
        // updated is changed in place: it gets a new id before being inserted.
        updated.id = AppUtils.newId()
        taskStore.insertTask(updated)
    }

    suspend fun markEventDone(event: Event, date: LocalDate, completed: Boolean) {
        // The day marker id is task id, day millis and "_complete", stored with state 2 and every
        // date at the day start. loadTaskEvents reads these markers to skip whole days.
        val dayStart = LocalDateUtils.toEpochMillis(date)
        if (completed) {
            eventDao.insert(
                    EventEntity(
                            "${event.task.id}_${dayStart}_complete",
                            event.task.id,
                            2,
                            Date(dayStart),
                            Date(dayStart),
                            Date(dayStart)
                    )
            )
            return
        }
        // With no marker present, uncompleting does nothing. Removal goes through deleteEvent, so
        // the task itself can go when the marker was its last row.
        val completion = eventDao.getEventById("${event.task.id}_${dayStart}_complete") ?: return
        deleteEvent(completion, null)
    }

    fun createEvent(
            id: String?,
            task: TaskEntity,
            date: Date,
            state: Int? = null,
            startTime: Date,
            dayDate: Date,
            isRecorded: Boolean = false,
            endTime: Date? = null,
            isSingle: Boolean = false,
            occurrenceTime: Date? = null,
            eventEntity: EventEntity? = null
    ): Event {
        // Without an id, the event is keyed by task id plus dayDate millis.
        val eventId = id ?: "${task.id}_${dayDate.time}"
        // Missing state becomes 1. isRecorded maps to isPureEvent, isSingle to onlyTask, and
        // occurrenceTime to overDoTime.
        return Event(
                eventId,
                task,
                date,
                null,
                state ?: 1,
                startTime,
                endTime,
                isPureEvent = isRecorded,
                onlyTask = isSingle,
                overDoTime = occurrenceTime,
                eventEntity = eventEntity
        )
    }

    companion object {
        /**
         * A shared slot; nothing in this class assigns it.
         */
        var instance: TaskEventRepository? = null

        @JvmStatic
        fun nextEvent(task: TaskEntity, date: Date): Event? {
            // Null when the task has no occurrence from date. The id uses the occurrence millis
            // and the state is 1.
            val next = task.findOccurrence(date, true) ?: return null
            return Event("${task.id}_${next.time}", task, next, null, 1)
        }

        @JvmStatic
        fun addEventToDate(
                date: Date,
                event: Event,
                eventsByDate: MutableMap<Long, MutableMap<String, MutableList<Event>>>
        ) {
            // The day map and the task list are created on first use, so insertion order is kept
            // by day, by task and by event.
            if (!eventsByDate.containsKey(date.time)) {
                eventsByDate[date.time] = LinkedHashMap()
            }
            val eventsByTask = eventsByDate[date.time]
            if (eventsByTask != null) {
                val task = event.task
                if (!eventsByTask.containsKey(task.id)) {
                    eventsByTask[task.id] = ArrayList()
                }
                eventsByTask[task.id]?.add(event)
            }
        }

        /** Replaces a rule that repeats more than once a day with a daily one. */
        @JvmStatic
        fun normalizeRule(rule: RepeatRule, onNormalized: ((RepeatRule) -> Unit)?): RepeatRule {
            val frequency = rule.freq
            val interval = rule.interval
            // Replaced with a daily rule: frequency 3 with interval 6 qualifies, frequency 3 with
            // interval 24 does not, and neither does any other code.
            if (interval < 24 && frequency == 3 || interval < 1440 && frequency == 2 ||
                            interval < 86400 && frequency == 1
            ) {
                // Only the FREQ, INTERVAL and optional UNTIL part is rewritten, by
                // RruleTransforms(11). The by-day, hour, minute and month-day lists are kept and
                // byMonth is emptied.
                val rrule =
                        Regex("FREQ=([A-Za-z]+);INTERVAL=(\\d+)(;UNTIL=([0-9T]+Z))?")
                                .replace(rule.rrule, RruleTransforms(11))
                val dailyRule =
                        RepeatRule(
                                4,
                                1,
                                rrule,
                                rule.byDay,
                                rule.byHour,
                                rule.byMinute,
                                rule.byMonthDay,
                                emptyList<Any?>()
                        )
                // The callback runs only when a replacement was made.
                onNormalized?.invoke(dailyRule)
                return dailyRule
            }
            return rule
        }
    }
}
