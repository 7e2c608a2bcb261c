// Shrunk name of protobuf-lite's Internal.EnumLite (com.google.protobuf:protobuf-javalite), as the copied proto enums
// (ImageRenderError) implement it: an enum constant's wire number.
package app.core;

public interface NumberedEnum extends com.google.protobuf.Internal.EnumLite {
}
