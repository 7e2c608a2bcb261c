// Stands in for Dagger's DoubleCheck provider (Dagger is not served): asks its source once and keeps the result.
// A javax.inject or Firebase provider is asked with get(); any other source is the instance itself.
package app.core;

public final class LazyProvider implements javax.inject.Provider<Object> {
    private static final Object UNSET = new Object();

    private final Object source;
    private volatile Object instance = UNSET;

    public LazyProvider(Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    if (source instanceof javax.inject.Provider) {
                        result = ((javax.inject.Provider<?>) source).get();
                    } else if (source instanceof com.google.firebase.inject.Provider) {
                        result = ((com.google.firebase.inject.Provider<?>) source).get();
                    } else {
                        result = source;
                    }
                    instance = result;
                }
            }
        }
        return result;
    }
}
