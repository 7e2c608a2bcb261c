/*
 * `EventParams` carries two optional strings between components as a `Parcelable`. It writes
 * `from`, then `result`, and the reader must take them back in that order.
 */
package pixie.clear.todo.data

import android.os.Parcel
import android.os.Parcelable
import app.core.ParcelableCreator

data class EventParams(
    var from: String? = null,
    var result: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(9)
    }
}
