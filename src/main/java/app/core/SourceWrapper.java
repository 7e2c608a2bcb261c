/*
 * Wraps a single SourceBase so it can be passed as a ValueSource.
 */
package app.core;

public final class SourceWrapper implements ValueSource {
    public final SourceBase value;

    public SourceWrapper(SourceBase value) {
        this.value = value;
    }
}
