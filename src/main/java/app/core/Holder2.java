package app.core;

public final class Holder2<T> {
    public final Object value;
    public final KeyDescriptor type;

    public Holder2(KeyDescriptor type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Only the type is shown. The value is left out of the string.
     */
    @Override
    public final String toString() {
        return this.type.toString();
    }
}
