// Stands in for the library's SDK-level reader.
package app.core;

import android.os.Build;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static int getVersion() {
        return Build.VERSION.SDK_INT;
    }
}
