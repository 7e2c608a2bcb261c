/*
 * Entry for one key that wraps, in a CS0, the map that holder.a holds for that key, together with
 * a JA0 callback built from the holder with the value 5. valid starts true.
 */
package app.core;

import java.util.Map;

import app.core.CS0;
import app.core.DS0;
import app.core.JA0;
import app.core.o21;
import app.core.zS0;

public final class RegistryEntry {

    public final Object key;

    public final CS0 values;

    public boolean valid;

    public RegistryEntry(zS0 holder, Object key) {
        this.key = key;
        this.valid = true;
        Map map = (Map) holder.a.get(key);
        JA0 callback = new JA0(holder, 5);
        o21 ignored = DS0.a;
        CS0 registry = new CS0(map, callback);
        this.values = registry;
    }
}
