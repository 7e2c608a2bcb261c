package pixie.clear.todo.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

import pixie.ai.task.data.model.TaskEntity;

/**
 * Rebuilds JumpData.Home.TaskAdd from a Parcel and makes typed arrays of it.
 */
public final class TaskAddCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        // The order is a string, the Board flag and Board, two strings, and last a TaskEntity read
        // through readParcelable with TaskAdd's class loader so its class can be found.
        return new JumpData.Home.TaskAdd(parcel.readString(),
                (Board) (parcel.readInt() == 0 ? null : Board.CREATOR.createFromParcel(parcel)), parcel.readString(),
                parcel.readString(), (TaskEntity) parcel.readParcelable(JumpData.Home.TaskAdd.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.Home.TaskAdd[size];
    }
}
