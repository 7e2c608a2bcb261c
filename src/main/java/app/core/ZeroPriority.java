/*
 * Provides a single shared instance whose priority is always zero.
 */
package app.core;

public final class ZeroPriority {
    public static final ZeroPriority INSTANCE = new ZeroPriority();

    public final int priority() {
        return 0;
    }
}
