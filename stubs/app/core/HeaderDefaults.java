// Stands in for Glide's default headers: none.
package app.core;

import java.util.Collections;

public final class HeaderDefaults {
    public static final Headers EMPTY = new Headers(Collections.emptyMap());

    private HeaderDefaults() {
    }
}
