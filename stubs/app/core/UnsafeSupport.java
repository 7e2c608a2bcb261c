// Stands in for protobuf's UnsafeUtil (not served): sun.misc.Unsafe's array and memory access are not used here.
package app.core;

public final class UnsafeSupport {
    public static final boolean hasArrayAccess = false;
    public static final boolean hasMemoryAccess = false;

    private UnsafeSupport() {
    }
}
