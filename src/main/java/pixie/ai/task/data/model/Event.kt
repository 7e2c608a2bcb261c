/*
 * Models one scheduled occurrence of a task, with its reminder, state, timing flags and optional
 * stored row, and carries it across Android Parcels. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: each nullable object gets an int flag first (0 absent, 1
 * present), booleans go as ints, and dates go as serializable values. TaskEntity, Reminder and
 * EventEntity write their own fields inline into the same parcel, so one Event can pull in nested
 * objects.
 */
package pixie.ai.task.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Event(
    @JvmField val id: String,
    @JvmField val task: TaskEntity,
    @JvmField val scheduleDate: Date,
    @JvmField val reminder: Reminder?,
    @JvmField var state: Int,
    @JvmField val startTime: Date? = null,
    @JvmField val endTime: Date? = null,
    @JvmField val isPureEvent: Boolean = false,
    @JvmField val firstOverDoTime: Date? = null,
    @JvmField val onlyTask: Boolean = false,
    @JvmField var overDoTime: Date? = null,
    @JvmField val taskComplete: Boolean = false,
    @JvmField val eventEntity: EventEntity? = null
) : Parcelable {

    /** Whether the occurrence has its own stored row (eventEntity). */
    val hasEntity: Boolean
        get() = eventEntity != null

    /** Same as [eventEntity]. */
    val entity: EventEntity?
        get() = eventEntity

    companion object {
        @JvmField
        val states = listOf(0, 1, 2, 3)
        @JvmField
         val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Reads the fields in the order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): Event {
                return Event(
                    parcel.readString()!!,
                    parcelableCreator<TaskEntity>().createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else Reminder.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else EventEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the override time when one is set, else the scheduled date; for example, with
     * overDoTime null and scheduleDate D the result is D.
     */
    fun resolveOverDoTime(): Date {
        if (overDoTime!=null) return overDoTime!!
        return scheduleDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // TaskEntity is written with no presence flag, which matches the unconditional read
        // through parcelableCreator on the other side.
        task.writeToParcel(dest, flags)
        dest.writeSerializable(scheduleDate)
        if (reminder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reminder.writeToParcel(dest, flags)
        }
        dest.writeInt(state)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeInt(if (isPureEvent) 1 else 0)
        dest.writeSerializable(firstOverDoTime)
        dest.writeInt(if (onlyTask) 1 else 0)
        dest.writeSerializable(overDoTime)
        dest.writeInt(if (taskComplete) 1 else 0)
        // This flag is the last int the reader checks, so fields added later must go after this
        // block in both methods.
        if (eventEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventEntity.writeToParcel(dest, flags)
        }
    }

}
