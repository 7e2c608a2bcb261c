// Stands in for kotlin-reflect's DeserializedMemberScope.OptimizedImplementation as MergedKeySetSupplier reads it:
// the serialized function protos (first) and property protos (second), by name.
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
