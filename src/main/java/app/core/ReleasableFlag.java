/*
 * One-way flag that makes later use fail once it is set.
 */
package app.core;

public final class ReleasableFlag {
    /**
     * volatile, so a release made on one thread is seen by checkNotReleased on another.
     */
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
