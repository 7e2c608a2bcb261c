// Compose's IntOffset arithmetic on packed offsets (x in the high 32 bits, y in the low 32 bits).
package app.core;

public final class IntOffsets {
    private IntOffsets() {
    }

    /** IntOffset.plus: the sum of x and the sum of y. */
    public static long plus(long a, long b) {
        return ChainRunner.pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
