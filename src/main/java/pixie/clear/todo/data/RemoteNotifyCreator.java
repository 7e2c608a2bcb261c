package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

/**
 * Rebuilds JumpData.Home.RemoteNotify from a Parcel and makes typed arrays of it.
 */
public final class RemoteNotifyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // The order is four strings, then an int flag (0 for a null Board) followed by the Board
        // when present, then two strings.
        return new JumpData.Home.RemoteNotify(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)),
                parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.RemoteNotify[size];
    }
}
