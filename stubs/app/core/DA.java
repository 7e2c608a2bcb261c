// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): the text context menu builder: b adds an item.
package app.core;

public class DA {
    public final java.util.List<Object[]> items = new java.util.ArrayList<>();

    public static void b(DA builder, KA label, boolean enabled, c81 onClick) {
        builder.items.add(new Object[]{label, enabled, onClick});
    }
}
