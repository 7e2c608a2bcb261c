/*
 * Rebuilds JumpData.Home.AiBoard from a Parcel and makes typed arrays of it.
 */
package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

public final class AiBoardCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // Reads a string, an int flag (0 means a null Board), a string and a string, in that
        // order, because arguments evaluate left to right.
        return new JumpData.Home.AiBoard(parcel.readString(),
                (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.AiBoard[size];
    }
}
