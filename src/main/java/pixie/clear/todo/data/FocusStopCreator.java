package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

/**
 * Rebuilds JumpData.Home.FocusStop from a Parcel and makes typed arrays of it.
 */
public final class FocusStopCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // The reads run left to right: a string, a flag plus an optional Board, and two strings.
        return new JumpData.Home.FocusStop(parcel.readString(),
                (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.FocusStop[size];
    }
}
