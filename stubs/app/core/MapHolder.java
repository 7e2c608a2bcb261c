// Stands in for kotlin-reflect's member-name maps (functions and properties by name) that MergedKeySetSupplier reads.
package app.core;

import java.util.Map;

public class MapHolder {
    public final Map first;
    public final Map second;

    public MapHolder(Map first, Map second) {
        this.first = first;
        this.second = second;
    }
}
