package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

/**
 * Rebuilds JumpData.Home.TabSwitch from a Parcel and makes typed arrays of it.
 */
public final class TabSwitchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // The order is three strings, then the Board flag and Board, then a Bundle loaded with
        // TabSwitch's class loader so that its Parcelable contents can be resolved.
        return new JumpData.Home.TabSwitch(parcel.readString(), parcel.readString(), parcel.readString(),
                (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)),
                parcel.readBundle(JumpData.Home.TabSwitch.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.TabSwitch[size];
    }
}
