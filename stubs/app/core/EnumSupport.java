// R8's unboxed-enum helper under the copies' name: an enum unboxed to an int holds its ordinal plus one, so
// ordinal gives that value's ordinal (IteratorObservable's backpressure strategy: 3 is BUFFER, ordinal 2).
package app.core;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
