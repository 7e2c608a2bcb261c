/*
 * Builds one shared instance eagerly in the static block, calling initialize before publishing it
 * through instance. Its declaration filter is always the default one.
 */
package app.core;

public final class BuiltInsFallback extends BuiltInsBase {
    public static final BuiltInsFallback instance;

    static {
        BuiltInsFallback fallbackBuiltIns = new BuiltInsFallback(new StorageContext("FallbackBuiltIns"));
        fallbackBuiltIns.initialize();
        instance = fallbackBuiltIns;
    }

    @Override
    public final DeclarationFilter declarationFilter() {
        return DeclarationFilters.DEFAULT;
    }

    public BuiltInsFallback(StorageContext storageManager) {
        super(storageManager);
    }
}
