// Stands in for androidx ExifInterface's private ExifAttribute, one attribute's value as ExifParser hands it out.
package app.core;

import java.nio.ByteOrder;

public final class ExifAttribute {
    public final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    /** The value as an int; NumberFormatException where it is not one. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(this.value.trim());
    }
}
