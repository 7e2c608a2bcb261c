// The user-unlocked check of firebase-common's heartbeat controller under a shrunk name (HeartbeatTaskRunner): hands
// on to androidx.core's UserManagerCompat.
package app.core;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

public final class ContextState {
    private ContextState() {
    }

    public static boolean isAvailable(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
