// Hands the copies' shrunk protobuf names (UnsafeSupport, Platform) on to protobuf-javalite's package-private
// UnsafeUtil and Android, from inside com.google.protobuf (the jar is not sealed).
package com.google.protobuf;

public final class ProtobufInternals {
    private ProtobufInternals() {
    }

    public static boolean hasUnsafeArrayOperations() {
        return UnsafeUtil.hasUnsafeArrayOperations();
    }

    public static boolean hasUnsafeByteBufferOperations() {
        return UnsafeUtil.hasUnsafeByteBufferOperations();
    }

    public static boolean isOnAndroidDevice() {
        return Android.isOnAndroidDevice();
    }

    @SuppressWarnings("unchecked")
    public static void mergeFrom(Class<?> type, Object message, Object other) {
        ((Schema<Object>) Protobuf.getInstance().schemaFor(type)).mergeFrom(message, other);
    }

    @SuppressWarnings("unchecked")
    public static void makeImmutable(Class<?> type, Object message) {
        ((Schema<Object>) Protobuf.getInstance().schemaFor(type)).makeImmutable(message);
    }

    /** A reader over the input (CodedInputStreamReader.forCodedInput, which attaches itself to the input). */
    public static Object readerFor(CodedInputStream input) {
        return CodedInputStreamReader.forCodedInput(input);
    }

    @SuppressWarnings("unchecked")
    public static void mergeFrom(Class<?> type, Object message, Object reader, ExtensionRegistryLite registry)
            throws java.io.IOException {
        ((Schema<Object>) Protobuf.getInstance().schemaFor(type)).mergeFrom(message, (Reader) reader, registry);
    }
}
