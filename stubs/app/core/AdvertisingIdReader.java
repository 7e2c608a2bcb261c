// The advertising id as the code reads it, through play-services-ads-identifier's AdvertisingIdClient: null when
// the client can't give one (no Play services, or called on the main thread), so the caller falls back to a
// random id.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdReader {
    private AdvertisingIdReader() {
    }

    public static String read(Context context) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return null;
        }
    }
}
