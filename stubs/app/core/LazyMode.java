// Stands in for Kotlin's LazyThreadSafetyMode under a shrunk name: the mode the serializers' lazy tables pass.
package app.core;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    private LazyMode() {
    }

    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
