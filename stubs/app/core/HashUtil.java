// Stands in for OkHttp's certificate pinner failure: the error a pinned host's check throws.
package app.core;

import java.util.Iterator;

public final class HashUtil {
    private HashUtil() {
    }

    /** The failure naming the pins that no certificate of the chain matched. */
    public static RuntimeException buildPinFailure(Iterator pins) {
        StringBuilder message = new StringBuilder("Certificate pinning failure!\n  Pinned certificates:");
        while (pins.hasNext()) {
            message.append("\n    ").append(pins.next());
        }
        return new IllegalStateException(message.toString());
    }
}
