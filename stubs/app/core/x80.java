// Shrunk name of androidx.collection's IntObjectMapKt: a is its shared empty map, the project's Defaults5.defaultInstance.
package app.core;

public final class x80 {
    private x80() {
    }

    public static final lt0 a = Defaults5.defaultInstance;
}
