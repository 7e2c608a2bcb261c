/*
 * Holds a singleton and one shared lazy value created in publication mode with the default
 * initializer.
 */
package app.core;

public final class SharedLazy {

    public static final SharedLazy INSTANCE = new SharedLazy();
    public static final Object lazyValue = LazyKt.lazy(LazyMode.PUBLICATION, Initializers.DEFAULT);
}
