// Stands in for the advertising-id client (the ads libraries are not served): there is no advertising id,
// so the caller falls back to a random id.
package app.core;

import android.content.Context;

public final class AdvertisingIdReader {
    private AdvertisingIdReader() {
    }

    public static String read(Context context) {
        return null;
    }
}
