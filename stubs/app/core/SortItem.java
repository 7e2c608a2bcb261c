// Stands in for Compose ui's SemanticsNode under a shrunk name (its configuration is internal there): a node's semantics
// configuration, the values keyed by the real semantics keys.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SortItem {
    public final Config config = new Config();

    /** layoutNode: the layout node the semantics node belongs to. */
    public SortKey key;

    /** id: the semantics node's id. */
    public int index;

    /** SemanticsConfiguration: the node's semantics values. */
    public static final class Config {
        public final Map<Object, Object> values = new LinkedHashMap<>();

        /** get(key): the value, or an IllegalStateException when the key is not set. */
        public Object require(Object key) {
            Object value = values.get(key);
            if (value == null && !values.containsKey(key)) {
                throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
            }
            return value;
        }
    }
}
