// Lottie's ContentGroup under a shrunk name (ShapeGroup.createNode): the group's name and hidden flag, and the
// content of each of its shapes, built as ContentGroup builds them (a shape that is no model gives none).
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ShapeNode implements CacheInstance {
    public final String name;
    public final boolean hidden;
    public final List<CacheInstance> contents = new ArrayList<>();

    public ShapeNode(CacheKey drawable, CacheContext layer, ShapeGroup group, CacheValue composition) {
        this.name = group.shapeName;
        this.hidden = group.isHidden;
        for (Object shape : group.shapes) {
            if (shape instanceof CacheFactory) {
                CacheInstance content = ((CacheFactory) shape).create(drawable, composition, layer);
                if (content != null) {
                    contents.add(content);
                }
            }
        }
    }
}
