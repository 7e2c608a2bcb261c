// protobuf-javalite's UnsafeUtil under a shrunk name (Utf8Util): whether sun.misc.Unsafe gives array and memory access.
package app.core;

import com.google.protobuf.ProtobufInternals;

public final class UnsafeSupport {
    private UnsafeSupport() {
    }

    public static final boolean hasArrayAccess = ProtobufInternals.hasUnsafeArrayOperations();
    public static final boolean hasMemoryAccess = ProtobufInternals.hasUnsafeByteBufferOperations();
}
