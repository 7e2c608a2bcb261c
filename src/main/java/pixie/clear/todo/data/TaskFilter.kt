package pixie.clear.todo.data

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Which tasks a board shows. A null field does not filter; writeToParcel writes the category,
 * then each number behind a presence flag (0 for null), in the order ParcelableCreator reads them.
 */
@Serializable
data class TaskFilter @JvmOverloads constructor(
    @JvmField var category: String? = null,
    @JvmField var flag: Int? = null,
    @JvmField var progress: Int? = null,
    @JvmField var startTime: Long? = null,
    @JvmField var endTime: Long? = null,
    /** One task by its id; not parcelled. */
    @JvmField var id: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        writeFlagged(parcel, flag?.toLong(), false)
        writeFlagged(parcel, progress?.toLong(), false)
        writeFlagged(parcel, startTime, true)
        writeFlagged(parcel, endTime, true)
    }

    private fun writeFlagged(parcel: Parcel, value: Long?, isLong: Boolean) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            if (isLong) parcel.writeLong(value) else parcel.writeInt(value.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The serializer the boards table and TaskFilterSerializer use.
     */
    object FilterSerializer : KSerializer<TaskFilter> by serializer()

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelableCreator(27) as Parcelable.Creator<TaskFilter>

        val NONE = TaskFilter(category = "")
        val ALL = TaskFilter()
        val ON_GOING = TaskFilter(progress = 0)
        val COMPLETED = TaskFilter(progress = 100)
        // Tasks with a start time.
        val TIMING = TaskFilter(startTime = 0L)
        val URGENT = TaskFilter(flag = 1)
    }
}
