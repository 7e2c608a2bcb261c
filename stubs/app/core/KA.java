// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a context menu item's label id.
package app.core;

public final class KA {
    public final int id;

    public KA(int id) {
        this.id = id;
    }
}
