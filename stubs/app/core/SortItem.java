// Stands in for Compose ui's SemanticsNode under a shrunk name (its configuration is internal there): a node's semantics
// configuration, the values keyed by the real semantics keys.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SortItem {
    public final Config config = new Config();

    /** SemanticsConfiguration: the node's semantics values. */
    public static final class Config {
        public final Map<Object, Object> values = new LinkedHashMap<>();
    }
}
