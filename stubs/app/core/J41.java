// Stands in for kotlin.Lazy under a shrunk name (also as pg0 and KSerializer2, the names FunctionCaller and DeserializedProperty read it by): hands on to the
// real lazy value.
package app.core;

import kotlin.Lazy;

public final class J41 implements Lazy<Object>, pg0, KSerializer2 {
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
