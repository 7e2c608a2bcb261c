// Stands in for Compose runtime's SnapshotKt under its shrunk name: the current global snapshot (i), the merged read
// observer (l) and the transparent snapshot over another (h).
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class b01 {
    /** currentGlobalSnapshot */
    public static final AtomicReference<WZ0> i = new AtomicReference<>(new k20(1, a01.q));

    private b01() {
    }

    /** mergedReadObserver(readObserver, parentObserver, mergeReadObserver): both observers called, each once. */
    public static RZ l(RZ readObserver, RZ parentObserver, boolean merge) {
        RZ parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return state -> {
                readObserver.invoke(state);
                return parent.invoke(state);
            };
        }
        return readObserver != null ? readObserver : parent;
    }

    /** createTransparentSnapshotWithNoParentReadObserver(previous, readObserver, ownsPrevious). */
    public static WZ0 h(WZ0 previous, RZ readObserver, boolean ownsPrevious) {
        return new DelegatingContext(previous, readObserver, ownsPrevious);
    }
}
