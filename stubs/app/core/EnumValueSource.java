// Stands in for protobuf-lite's Internal.EnumLite (not served): an enum constant's wire number. The enums
// give it as getValue() or getCode(); each answers through the one its enum gives.
package app.core;

public interface EnumValueSource {
    default int getValue() {
        return getCode();
    }

    default int getCode() {
        return getValue();
    }
}
