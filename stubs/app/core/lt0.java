// Shrunk name of androidx.collection's MutableIntObjectMap (final, so wrapped): Defaults5's shared empty map
// (IntObjectMapKt's EmptyIntObjectMap) and the keyframe table FlexibleHolder fills (i is set).
package app.core;

import androidx.collection.MutableIntObjectMap;

public final class lt0 {
    public final MutableIntObjectMap<Object> map;

    public lt0(int initialCapacity) {
        this.map = new MutableIntObjectMap<>(initialCapacity);
    }

    public lt0() {
        this.map = new MutableIntObjectMap<>();
    }

    public void i(int key, Object value) {
        map.set(key, value);
    }
}
