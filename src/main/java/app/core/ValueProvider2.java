/*
 * Hands out one of three components from a ServiceLocator, chosen by kind: 0 gives the disk store,
 * 1 the IO pool, and any other value the prefs store. Each read goes through the locator's lazy
 * holder and is checked to be non-null before it is returned.
 */
package app.core;

public final class ValueProvider2 implements Provider {
    public final int kind;
    public final ServiceLocator source;

    public ValueProvider2(ServiceLocator source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object get() {
        switch (this.kind) {
            case 0: {
                DiskStore result = (DiskStore) source.lazyDisk.get();
                CommonUtils.checkComponentNotNull(result);
                return result;
            }
            case 1: {
                IoPool result = (IoPool) source.lazyIo.get();
                CommonUtils.checkComponentNotNull(result);
                return result;
            }
            default: {
                PrefsStore result = (PrefsStore) source.lazyPrefs.get();
                CommonUtils.checkComponentNotNull(result);
                return result;
            }
        }
    }
}
