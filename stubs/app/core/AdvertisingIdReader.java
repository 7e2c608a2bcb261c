// The advertising id as the code reads it, through play-services-ads-identifier's AdvertisingIdClient: null when
// the client can't give one (no Play services, or called on the main thread). The user id (ActionDispatcher case 19)
// then falls back to a random id; a house ad's link (AdLoadTask, ClickHandler3 kind 5) gets an empty {gpid}.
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
