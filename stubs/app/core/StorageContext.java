// app.core's name for kotlin-reflect's LockBasedStorageManager, as BuiltInsFallback builds one: a thin subclass
// of the real class.
package app.core;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class StorageContext extends LockBasedStorageManager {
    public StorageContext(String debugText) {
        super(debugText);
    }
}
