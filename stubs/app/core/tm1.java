// protobuf-javalite's WireFormat.FieldType under a shrunk name (LiteMessage): the same constants in the same order;
// n is the type's wire type, taken from protobuf's own.
package app.core;

import com.google.protobuf.WireFormat;

public enum tm1 {
    DOUBLE(WireFormat.FieldType.DOUBLE),
    FLOAT(WireFormat.FieldType.FLOAT),
    INT64(WireFormat.FieldType.INT64),
    UINT64(WireFormat.FieldType.UINT64),
    INT32(WireFormat.FieldType.INT32),
    FIXED64(WireFormat.FieldType.FIXED64),
    FIXED32(WireFormat.FieldType.FIXED32),
    BOOL(WireFormat.FieldType.BOOL),
    STRING(WireFormat.FieldType.STRING),
    GROUP(WireFormat.FieldType.GROUP),
    MESSAGE(WireFormat.FieldType.MESSAGE),
    BYTES(WireFormat.FieldType.BYTES),
    UINT32(WireFormat.FieldType.UINT32),
    ENUM(WireFormat.FieldType.ENUM),
    SFIXED32(WireFormat.FieldType.SFIXED32),
    SFIXED64(WireFormat.FieldType.SFIXED64),
    SINT32(WireFormat.FieldType.SINT32),
    SINT64(WireFormat.FieldType.SINT64);

    public final int n;

    tm1(WireFormat.FieldType type) {
        this.n = type.getWireType();
    }
}
