/*
 * Stored occurrence record that links an event row to its task by taskId, with state, schedule,
 * start and end dates, a rule string and a rank, and that can travel through Parcels. Every field
 * is written unconditionally, so the reader's non-null assertions hold for data produced by
 * writeToParcel.
 */
package pixie.ai.task.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class EventEntity(
    @JvmField var id: String,
    @JvmField var taskId: String,
    @JvmField var state: Int,
    @JvmField val scheduleDate: Date,
    @JvmField val startTime: Date,
    @JvmField val endTime: Date,
    @JvmField val ruleStr: String,
    @JvmField var rank : Int = 0,
) : Parcelable {

   /**
    * For callers without a rule: ruleStr is set to an empty string and rank keeps its default of
    * 0.
    */
   constructor(id: String, taskId: String, state: Int, scheduleDate: Date, startTime: Date, endTime: Date) : this(id, taskId, state, scheduleDate, startTime, endTime, "")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract CREATOR reads back; a new field must be added at the same
     * position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(taskId)
        dest.writeInt(state)
        dest.writeSerializable(scheduleDate)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeString(ruleStr)
        dest.writeInt(rank)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventEntity> = object : Parcelable.Creator<EventEntity> {
            // Reads the fields in the order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): EventEntity {
                return EventEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EventEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
