// Compose ui's SemanticsPropertyKey under a shrunk name, as SortComparator looks a node's property up by it: wraps
// the real key; two wrappers of one key are equal.
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class tV0 {
    public final SemanticsPropertyKey key;

    public tV0(SemanticsPropertyKey key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tV0 && ((tV0) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
