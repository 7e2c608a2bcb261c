/*
 * Extends ListHead with a HashMap index. get looks keys up only in the map, while remove calls the
 * inherited remove, then drops the key from the map and returns the inherited result.
 */
package app.core;

import java.util.HashMap;

public final class CacheMap extends ListHead {
    public final HashMap entries = new HashMap();

    @Override
    public ListNode get(Object key) {
        return (ListNode) this.entries.get(key);
    }

    @Override
    public Object remove(Object key) {
        Object removed = super.remove(key);
        this.entries.remove(key);
        return removed;
    }
}
