/*
 * Rebuilds JumpData.Web from a Parcel and makes typed arrays of it.
 */
package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

public final class WebCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // Four plain strings are read in the order they were written, with no flags or nested
        // objects.
        return new JumpData.Web(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Web[size];
    }
}
