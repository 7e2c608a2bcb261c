package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

/**
 * Rebuilds JumpData.Home.ThemeGallery from a Parcel and makes typed arrays of it.
 */
public final class ThemeGalleryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // The fields are read as a string, an int flag with an optional Board (0 means null), then
        // two strings, in the written order.
        return new JumpData.Home.ThemeGallery(parcel.readString(),
                (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)), parcel.readString(),
                parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.ThemeGallery[size];
    }
}
