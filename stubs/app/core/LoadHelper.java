// Glide's DecodeHelper under another name: what one load asks (model, classes, size, options, priority, signature,
// transformations), its context's registry and array pool, and the disk cache it reads.
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.UnitTransformation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoadHelper {
    /** Glide's GlideContext: the registry and array pool a load runs with. */
    public static final class GlideContext {
        public final GlideRegistry registry;
        public final ArrayPool arrayPool;

        public GlideContext(GlideRegistry registry, ArrayPool arrayPool) {
            this.registry = registry;
            this.arrayPool = arrayPool;
        }

        public GlideRegistry getRegistry() {
            return registry;
        }
    }

    /** DecodeJob.DiskCacheProvider. */
    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }

    public GlideContext context;
    public Object model;
    public Class<?> resourceClass;
    public Class<?> transcodeClass;
    public int width;
    public int height;
    public LoaderOptions options;
    public Priority priority;
    public Key signature;
    public DiskCacheProvider diskCacheProvider;
    public final Map<Class<?>, Transformation<?>> transformations = new HashMap<>();

    /** The source and alternate keys of every loader's data for the model. */
    public ArrayList getCacheKeys() {
        ArrayList<Key> keys = new ArrayList<>();
        for (Object loader : context.getRegistry().getModelLoaders(model)) {
            LoadEntry entry = ((DataFetcher2) loader).buildLoadEntry(model, width, height, options);
            if (entry == null) {
                continue;
            }
            if (!keys.contains(entry.sourceKey)) {
                keys.add(entry.sourceKey);
            }
            for (Key key : entry.alternateKeys) {
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    /** A load path from the data class to this load's resource and transcode classes, or null. */
    public List getLoadPath(Class<?> dataClass) {
        return context.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    /** The transformation set for the resource class (or a class it extends), else the unit one. */
    public Transcoder getTranscoder(Class<?> resourceClass) {
        Transformation<?> transformation = transformations.get(resourceClass);
        if (transformation == null) {
            for (Map.Entry<Class<?>, Transformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    transformation = entry.getValue();
                    break;
                }
            }
        }
        return new Transcoder(transformation != null ? transformation : UnitTransformation.get());
    }
}
