// Stands in for the map configuration MapHolder2 keeps as its default (library not identified): its kind.
package app.core;

public final class MapConfig {
    public final int kind;

    public MapConfig(int kind) {
        this.kind = kind;
    }
}
