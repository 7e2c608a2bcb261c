/*
 * Wraps one HashMap per instance, and DEFAULT is a shared MapConfig built with 1.
 */
package app.core;

import java.util.HashMap;

public final class MapHolder2 {
    public static final MapConfig DEFAULT = new MapConfig(1);
    public final HashMap map;

    public MapHolder2(int kind) {
        // All branches do the same thing, so kind 1, kind 2 and any other value each give a new,
        // empty HashMap.
        switch (kind) {
            case 1:
                this.map = new HashMap();
                return;
            case 2:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }
}
