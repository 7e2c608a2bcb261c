// Glide's ModelToResourceClassCache store under another name: the resource classes per ModelKey, at most 1000.
package app.core;

import com.bumptech.glide.util.LruCache;

public final class ModelCache extends LruCache<Object, Object> {
    public ModelCache() {
        super(1000);
    }
}
