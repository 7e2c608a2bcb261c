// Stands in for Compose ui's LookaheadDelegate (internal): a coordinator's lookahead pass and its alignment lines.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadPlaceable {
    public final LayoutCoordinator coordinator;
    /** Alignment lines measured in the lookahead pass, by line. */
    public final Map cachedAlignmentLines = new LinkedHashMap();

    protected LookaheadPlaceable(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
