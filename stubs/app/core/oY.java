// Shrunk name of Compose's FontWeight, by its weight value.
package app.core;

public final class oY {
    public final int weight;

    public oY(int weight) {
        this.weight = weight;
    }
}
