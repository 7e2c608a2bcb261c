// Stands in for Compose runtime's SnapshotIdSet under its shrunk name: a set of snapshot ids; q is the empty set.
package app.core;

import java.util.BitSet;

public final class a01 {
    public static final a01 q = new a01(new BitSet());

    public final BitSet ids;

    public a01(BitSet ids) {
        this.ids = ids;
    }

    public boolean get(int id) {
        return ids.get(id);
    }
}
