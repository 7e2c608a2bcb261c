// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): Placeable.PlacementScope: i places with a layer, e places at a packed offset, a marks a placement.
package app.core;

public class iD0 {
    public final java.util.List<Object[]> placed = new java.util.ArrayList<>();

    public static void i(iD0 scope, jD0 placeable, int x, int y, kotlin.jvm.functions.Function1 layer, int mask) {
        scope.placed.add(new Object[]{placeable, ((long) x << 32) | (y & 0xFFFFFFFFL), layer});
    }

    public static void e(iD0 scope, jD0 placeable, long offset) {
        scope.placed.add(new Object[]{placeable, offset, null});
    }

    public static void a(iD0 scope, jD0 placeable) {
    }
}
