// An enum kept as plain ints (as R8 unboxes one), which SwitchMaps sizes its table by: values(n) gives the n
// ordinals 0..n-1.
package app.core;

public final class IntEnums {
    private IntEnums() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
