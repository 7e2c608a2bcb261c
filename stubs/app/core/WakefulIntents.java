// firebase-messaging's WakeLockHolder (package-private): complete releases the wake lock that a wakeful intent holds.
package app.core;

import android.content.Intent;

public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static void complete(Intent intent) {
        try {
            Class<?> owner = Class.forName("com.google.firebase.messaging.WakeLockHolder");
            PrivateFields.call(null, owner, "completeWakefulIntent", new Class<?>[] {Intent.class}, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
