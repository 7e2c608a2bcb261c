// Stands in for kotlin.UShort boxed (its data field): one unsigned short value of a UShortArray.
package app.core;

public final class UShortValue {
    public final short data;

    public UShortValue(short data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShortValue && ((UShortValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}
