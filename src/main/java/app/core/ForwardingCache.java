/*
 * Implements Lookup by passing each call (canSave, consume and register) straight to the delegate
 * Source and returning its result unchanged, alongside a Config held as pageStore.
 */
package app.core;

public final class ForwardingCache implements Lookup {
    public final Source delegate;
    public final Config pageStore;

    public ForwardingCache(Source delegate, Config pageStore) {
        this.pageStore = pageStore;
        this.delegate = delegate;
    }

    @Override // app.core.Lookup
    public final boolean canSave(Object space) {
        return this.delegate.canSave(space);
    }

    @Override // app.core.Lookup
    public final Object consume(String key) {
        return this.delegate.consume(key);
    }

    @Override // app.core.Lookup
    public final Action register(String key, Action2 listener) {
        return this.delegate.register(key, listener);
    }
}
