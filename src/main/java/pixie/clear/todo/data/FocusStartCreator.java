package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

/**
 * Rebuilds JumpData.Home.FocusStart from a Parcel and makes typed arrays of it.
 */
public final class FocusStartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // The Board is read only when the preceding int is nonzero; otherwise null is passed and
        // the next read is the following string.
        return new JumpData.Home.FocusStart(parcel.readString(),
                (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.FocusStart[size];
    }
}
