// Shrunk name of Compose's boxed TextAlign (3 = Center).
package app.core;

public final class n71 {
    public final int value;

    public n71(int value) {
        this.value = value;
    }
}
