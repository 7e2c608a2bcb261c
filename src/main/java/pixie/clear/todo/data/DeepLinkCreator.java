/*
 * Rebuilds JumpData.DeepLink from a Parcel and makes typed arrays of it.
 */
package pixie.clear.todo.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.v90;

public final class DeepLinkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        v90.u(parcel, "parcel");
        String first = parcel.readString();
        // The class loader lets the bundle unmarshal any Parcelable values it holds; the reads
        // must follow the written order: string, bundle, string, string.
        Bundle bundle = parcel.readBundle(JumpData.DeepLink.class.getClassLoader());
        String second = parcel.readString();
        String third = parcel.readString();
        return new JumpData.DeepLink(first, bundle, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new JumpData.DeepLink[size];
    }
}
