// Stands in for androidx.core's Pools.SimplePool under another name.
package app.core;

import androidx.core.util.Pools;

public class ObjectPool extends Pools.SimplePool {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
