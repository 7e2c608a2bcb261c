package app.core;

public final class Holder2<T> {
    public final T value;
    public final KeyDescriptor type;

    public Holder2(KeyDescriptor type, T value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The converted body; null when the HTTP code is not 2xx.
     */
    public final T body() {
        return this.value;
    }

    /**
     * Only the type is shown. The value is left out of the string.
     */
    @Override
    public final String toString() {
        return this.type.toString();
    }
}
