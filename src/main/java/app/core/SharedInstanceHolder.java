package app.core;

/** Singleton holder. */
public final class SharedInstanceHolder extends BaseHolder {

    /** Canonical instance. */
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
