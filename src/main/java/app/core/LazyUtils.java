package app.core;

/** Touches the lazily built shared objects so their first use does not pay for creation. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static void warmUpLazy() {
        CommonUtils.getLazyInstance();
    }
}
