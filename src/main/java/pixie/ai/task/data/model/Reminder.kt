/*
 * Reminder settings for an occurrence: a type code, an offset, an optional absolute time and an
 * optional linked Event, which can travel through Parcels. Each nullable field is preceded by an
 * int flag, and the reader checks those flags in the same order.
 */
package pixie.ai.task.data.model

import android.os.Parcel
import android.os.Parcelable

data class Reminder (
    val  type: Int,
    val offset: Long,
    val  remindAt: Long?,
    val event: Event?
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeLong(offset)
        if (remindAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(remindAt)
        }
        // A present event is written in full through Event.writeToParcel, which writes its own
        // reminder in turn, so the parcel nests as deep as the chain of links goes.
        if (event == null) {
            dest.writeInt(0)
            return
        }else{
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reminder> = object : Parcelable.Creator<Reminder> {
            // Reads the fields in the order writeToParcel writes them
            override fun createFromParcel(parcel: Parcel): Reminder {
                return Reminder(
                    parcel.readInt(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else Event.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Reminder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
