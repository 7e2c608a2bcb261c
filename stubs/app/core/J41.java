// Stands in for kotlin.Lazy under a shrunk name: hands on to the real lazy value.
package app.core;

import kotlin.Lazy;

public final class J41 implements Lazy<Object> {
    private final Lazy<?> delegate;

    public J41(Lazy<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
