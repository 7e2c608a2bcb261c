/*
 * Holds one WrappedValue as a ValueSource and adds no behaviour of its own.
 */
package app.core;

public final class WrapperProvider implements ValueSource {
    public final WrappedValue inner;

    public WrapperProvider(WrappedValue inner) {
        this.inner = inner;
    }
}
