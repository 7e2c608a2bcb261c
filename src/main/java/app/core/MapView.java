/*
 * Set view over a TrieMap that covers either its entries or its keys, depending on kind.
 * Membership checks and size read the map directly. Each iterator starts from the map's root at
 * the time iterator is called.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

// Kind 0 views the map's entries, any other kind views its keys.
public final class MapView extends MapBase implements SetView {
    public final int kind;
    public final TrieMap map;

    public MapView(final TrieMap map, final int kind) {
        this.kind = kind;
        this.map = map;
    }
    
    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            case 0: {
                // An entry matches only when its key maps to an equal value. A null value counts
                // only if containsKey confirms the key, so a missing key is not mistaken for a
                // null mapping.
                boolean found = false;
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry)o;
                    if (entry != null) {
                        final Object value = this.map.get(entry.getKey());
                        if (value != null) {
                            found = value.equals(entry.getValue());
                        }
                        else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                            found = true;
                        }
                    }
                }
                return found;
            }
            default:
                return this.map.containsKey(o);
        }
    }
    
    @Override
    public final int getSize() {
        // Both kinds report the map's entry count as their size.
        switch (this.kind) {
            case 0:
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }
    
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                // TrieMapIterator gets the root and a stack of eight node iterators. The only
                // difference between the branches is the argument 0 here and 1 for keys.
                final TrieIterator[] array = new TrieIterator[8];
                for (int n = 0; n < 8; ++n) {
                    array[n] = new TrieNodeIterator(0);
                }
                return new TrieMapIterator(this.map.root, array);
            }
            default: {
                final TrieIterator[] array2 = new TrieIterator[8];
                for (int n2 = 0; n2 < 8; ++n2) {
                    array2[n2] = new TrieNodeIterator(1);
                }
                return new TrieMapIterator(this.map.root, array2);
            }
        }
    }
}
