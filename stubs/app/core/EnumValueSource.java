// Shrunk name of protobuf-lite's Internal.EnumLite (com.google.protobuf:protobuf-javalite): an enum constant's wire
// number. The enums give it as getValue() or getCode(); each answers through the one its enum gives, and getNumber()
// (EnumLite's own) through them.
package app.core;

import com.google.protobuf.Internal;

public interface EnumValueSource extends Internal.EnumLite {
    default int getValue() {
        return getCode();
    }

    default int getCode() {
        return getValue();
    }

    @Override
    default int getNumber() {
        return getValue();
    }
}
