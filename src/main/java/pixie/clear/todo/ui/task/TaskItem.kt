package pixie.clear.todo.ui.task

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator
import java.time.LocalDate
import java.util.Date
import pixie.ai.task.data.model.Event
import pixie.ai.task.data.model.TaskEntity

/**
 * One row of a task list: the task, the event (occurrence) it stands for when it repeats or is
 * scheduled, the page day it is shown on, and the date it displays.
 *
 * writeToParcel order is task, extra, event, date, isEvent, displayDate, done; ParcelableCreator
 * id 28 reads it back in that order.
 */
class TaskItem(
    @JvmField var task: TaskEntity,
    @JvmField val event: Event? = null,
    @JvmField val date: LocalDate? = null,
    @JvmField val isEvent: Boolean = false,
    @JvmField val displayDate: Date? = null,
) : Parcelable {
    /** A free number kept with the item (its sub-task count when loaded with progress). */
    @JvmField
    var extra: Int = 0

    /** Completion of a repeating item's occurrence (its event's state 3); plain tasks use their progress instead. */
    @JvmField
    var done: Boolean = event?.state == 3

    /** The rows shown under this one when it is expanded (its sub-tasks). */
    @JvmField
    val subItems: ArrayList<TaskItem> = ArrayList()

    /** How the list showing the item draws it; a board card's task list sets 1. Not parcelled. */
    @JvmField
    var state: Int = 0

    constructor(
        task: TaskEntity,
        extra: Int,
        event: Event?,
        date: LocalDate?,
        isEvent: Boolean,
        displayDate: Date?,
        done: Boolean
    ) : this(task, event, date, isEvent, displayDate) {
        this.extra = extra
        this.done = done
    }

    /** Same as [event]: the occurrence the reschedule's confirm moves or deletes. */
    val taskEvent: Event?
        get() = event

    /** Same as [task]. */
    val entity: TaskEntity
        get() = task

    /** Same as [date]: the page day the item is shown on. */
    val day: LocalDate?
        get() = date

    /** Same as [date]. */
    val pageDate: LocalDate?
        get() = date

    /** Same as [displayDate]. */
    @JvmField val dueDate: Date? = displayDate

    /** Same as [isEvent]: the item is dated by its page day. */
    val usesPageDate: Boolean
        get() = isEvent

    /** Same as [isEvent]. */
    val isDayBased: Boolean
        get() = isEvent

    /** Same as [isEvent]: the item's date line shows its page day (TaskTitleCoroutine.kt). */
    val isFixedDate: Boolean
        get() = isEvent

    /** Same as [displayDate]: the occurrence a repeating item shows, when it is known. */
    val occurrence: Date?
        get() = displayDate

    /** Same as [done]. */
    var isDone: Boolean
        get() = done
        set(value) {
            done = value
        }

    /**
     * A task with a repeat rule is complete through [done]; any other task when its progress
     * reaches 100.
     */
    fun isCompleted(): Boolean {
        val ev = event
        return if (ev != null && ev.task.ruleStr.isNotEmpty()) done else task.progress == 100
    }

    /** Same as [isCompleted]. */
    val isComplete: Boolean
        get() = isCompleted()

    /** Same as [isCompleted]: a completed item's date is not coloured by time. */
    fun ignoreTime(): Boolean = isCompleted()

    /** The date the item is ordered by: its display date, else its event's date, else its start. */
    fun getDisplayDateForSort(): Date = displayDate ?: event?.scheduleDate ?: task.startTime

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(task, flags)
        dest.writeInt(extra)
        dest.writeParcelable(event, flags)
        dest.writeSerializable(date)
        dest.writeInt(if (isEvent) 1 else 0)
        dest.writeSerializable(displayDate)
        dest.writeInt(if (done) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(28)
    }
}
