// Stands in for kotlin-reflect's LockBasedStorageManager (not served): a named storage context.
package app.core;

public final class StorageContext {
    public final String debugText;

    public StorageContext(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return debugText;
    }
}
