// Stands in for kotlin-reflect's KotlinBuiltIns (not served) as BuiltInsFallback extends it: built on a
// storage context, initialized once, and asked for its declaration filter.
package app.core;

public abstract class BuiltInsBase {
    public final StorageContext storageManager;
    public boolean initialized;

    public BuiltInsBase(StorageContext storageManager) {
        this.storageManager = storageManager;
    }

    public final void initialize() {
        initialized = true;
    }

    public abstract DeclarationFilter declarationFilter();
}
