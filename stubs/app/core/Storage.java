// firebase-components' Lazy of the heartbeat storage under a shrunk name (HeartbeatTaskRunner builds it with kind 1):
// firebase-common's HeartBeatInfoStorage for the context and persistence key, made on first use.
package app.core;

import android.content.Context;

import com.google.firebase.heartbeatinfo.HeartbeatStorageAccess;

public final class Storage {
    public final int kind;
    private final Context context;
    private final String persistenceKey;
    private Object storage;

    public Storage(int kind, Context context, String persistenceKey) {
        this.kind = kind;
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    public synchronized Object get() {
        if (storage == null) {
            storage = HeartbeatStorageAccess.newStorage(context, persistenceKey);
        }
        return storage;
    }
}
