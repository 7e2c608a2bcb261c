// Stands in for protobuf's WireFormat.FieldType under another name (an enum there): the same constants in the same
// order, each with the served type's wire type.
package app.core;

import com.google.protobuf.WireFormat;

public enum WireFieldType {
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

    public final int wireType;

    WireFieldType(WireFormat.FieldType type) {
        this.wireType = type.getWireType();
    }
}
