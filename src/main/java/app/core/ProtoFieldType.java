/*
 * Lists the field types with the default value each one carries.
 */
package app.core;

import java.io.Serializable;

public enum ProtoFieldType {

    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    /**
     * ENUM and MESSAGE have no default, so their defaultValue is null.
     */
    ENUM(null),
    MESSAGE(null);

    public final Serializable defaultValue;

    ProtoFieldType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
