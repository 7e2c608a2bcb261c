/*
 * Named, optionally hidden list of shapes that acts as a CacheFactory. createNode builds a
 * ShapeNode from the cache key, context and value, with this group attached. toString prints the
 * name and every shape through Arrays.toString.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements CacheFactory {
    public final String shapeName;
    public final List shapes;
    public final boolean isHidden;

    public ShapeGroup(List list, String str, boolean z) {
        this.shapeName = str;
        this.shapes = list;
        this.isHidden = z;
    }

    @Override
    public final CacheInstance createNode(CacheKey cacheKey, CacheValue cacheValue, CacheContext cacheContext) {
        return new ShapeNode(cacheKey, cacheContext, this, cacheValue);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.shapeName + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
