// Compose ui's SemanticsConfiguration under a shrunk name: b is its properties, read from the real configuration and
// keyed by tV0.
package app.core;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.LinkedHashMap;
import java.util.Map;

public final class hV0 {
    public final Map b = new LinkedHashMap();

    public hV0(SemanticsConfiguration configuration) {
        for (Map.Entry entry : configuration) {
            b.put(new tV0((SemanticsPropertyKey) entry.getKey()), entry.getValue());
        }
    }
}
