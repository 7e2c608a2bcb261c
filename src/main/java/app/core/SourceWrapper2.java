/*
 * Source handle that only holds the wrapped source given at construction.
 */
package app.core;

public final class SourceWrapper2 implements SourceHandle {
    public final WrappedSource source;

    public SourceWrapper2(WrappedSource source) {
        this.source = source;
    }
}
