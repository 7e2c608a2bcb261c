// protobuf-javalite's SmallSortedMap (package-private there) under a shrunk name, as LiteMessage (protobuf's FieldSet)
// reads it: the array entries (n, read by d(i)), the overflow map (o) and its descending view (r), the immutable flag
// (p) and the overflow entries (e()). A small working class: the copy reads its fields directly.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class vZ0 {
    public final int maxArraySize;
    public List<Map.Entry> n = new ArrayList<>();
    public Map o = new TreeMap();
    public Map r = new TreeMap();
    public boolean p;

    public vZ0(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public Map.Entry d(int index) {
        return n.get(index);
    }

    public Set e() {
        return o.isEmpty() ? Collections.emptySet() : o.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof vZ0)) {
            return false;
        }
        vZ0 map = (vZ0) other;
        return n.equals(map.n) && o.equals(map.o);
    }

    @Override
    public int hashCode() {
        return n.hashCode() * 31 + o.hashCode();
    }
}
