// Stands in for Glide's Resource, the pooled resource that PooledResourceHandle (Glide's LockedResource) wraps.
package app.core;

import com.bumptech.glide.load.engine.Resource;

public interface PooledResource<Z> extends Resource<Z> {
}
