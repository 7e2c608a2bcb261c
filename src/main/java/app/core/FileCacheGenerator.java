/*
 * Searches the disk cache for an already transformed result of the helper's model, pairing each
 * cache key with each resource class the registry can decode and then transcode to the requested
 * class. On a disk hit it takes the model loaders registered for the cached file and starts the
 * first one that yields a usable load entry, passing itself as the fetch callback. The fetcher
 * reports back through onDataReady or onLoadFailed, which forward to the load callback with the
 * current key and the ResultCacheKey of that hit. The key, resource and loader indices persist
 * between startNext calls, so each call resumes where the last one stopped.
 */
package app.core;

import com.bumptech.glide.load.Key;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class FileCacheGenerator implements LoadGenerator, FetchCallback {
    public final LoadCallback callback;
    public File cacheFile;
    /**
     * Next position in modelLoaders to try; reset to 0 on each disk hit.
     */
    public int currentIndex;
    public Key currentKey;
    /**
     * Written by startNext and read by cancel and the callbacks; volatile makes the latest write
     * visible to a cancel on another thread.
     */
    public volatile LoadEntry loadData;
    public final LoadHelper helper;
    /**
     * Starts at -1 so the first advance in startNext lands on resource class 0.
     */
    public int sourceIdIndex = -1;
    public ResultCacheKey dataCacheKey;
    /**
     * Position in the helper's cache keys; starts at 0 and only grows.
     */
    public int keyIndex;
    public List modelLoaders;

    public FileCacheGenerator(LoadHelper helper, LoadCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        // Reads the field once so the null check and the cancel call use the same entry.
        LoadEntry loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        this.callback.onFetchFailed(this.dataCacheKey, exc, this.loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object obj) {
        this.callback.onFetchReady(this.currentKey, obj, this.loadData.fetcher, 4, this.dataCacheKey);
    }

    @Override
    public final boolean startNext() {
        int i = 0;
        ArrayList cacheKeys = this.helper.getCacheKeys();
        boolean started = false;
        // With no cache keys nothing can be on disk, so nothing starts.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        LoadHelper loadHelper = this.helper;
        GlideRegistry registry = loadHelper.context.getRegistry();
        Class<?> modelClass = loadHelper.model.getClass();
        Class<?> resourceClass = loadHelper.resourceClass;
        Class<?> transcodeClass = loadHelper.transcodeClass;
        DialogHolder dialogHolder = registry.resourceClassCache;
        // A pooled ModelKey is taken out and refilled to avoid allocating, then put back after the
        // lookup. For that reason the cache entry below is stored under a fresh ModelKey instead.
        ModelKey modelKey = (ModelKey) ((AtomicReference) dialogHolder.first).getAndSet(null);
        if (modelKey == null) {
            modelKey = new ModelKey(modelClass, resourceClass, transcodeClass);
        } else {
            modelKey.first = modelClass;
            modelKey.second = resourceClass;
            modelKey.third = transcodeClass;
        }
        List list = null;
        synchronized (((ModelCache) dialogHolder.second)) {
            list = (List) ((ModelCache) dialogHolder.second).get(modelKey);
        }
        ((AtomicReference) dialogHolder.first).set(modelKey);
        if (list == null) {
            // Collect the resource classes that can be decoded and transcoded for this model.
            ArrayList arrayList = new ArrayList();
            ConfigResult configResult = registry.modelLoaderRegistry;
            ArrayList dataClasses;
            synchronized (configResult) {
                dataClasses = ((Emitter) configResult.value).getDataClasses(modelClass);
            }
            Iterator it = dataClasses.iterator();
            while (it.hasNext()) {
                Class dataClass = (Class) it.next();
                Iterator it2 = registry.decoderRegistry.getResourceClasses(dataClass, resourceClass).iterator();
                while (it2.hasNext()) {
                    Class<?> candidate = (Class) it2.next();
                    // A resource class is kept only if some transcoder reaches the requested
                    // class. Each class appears once even when several data classes decode to it.
                    if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty() && !arrayList.contains(candidate)) {
                        arrayList.add(candidate);
                    }
                }
            }
            DialogHolder dialogHolder2 = registry.resourceClassCache;
            // The shared cache gets an unmodifiable view, while this call keeps using the local
            // list.
            List unmodifiableList = Collections.unmodifiableList(arrayList);
            synchronized (((ModelCache) dialogHolder2.second)) {
                ((ModelCache) dialogHolder2.second).put(new ModelKey(modelClass, resourceClass, transcodeClass), unmodifiableList);
            }
            list = arrayList;
        }
        if (list.isEmpty()) {
            // With no usable resource class, a File request just returns false, and any other
            // transcode class throws.
            if (!File.class.equals(this.helper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from " + String.valueOf(this.helper.model.getClass()) + " to " + this.helper.transcodeClass);
            }
        } else {
            while (true) {
                List list2 = this.modelLoaders;
                // Loaders left from the last disk hit are tried first. Once currentIndex passes
                // their end, the loop moves to the next key and resource pair.
                if (list2 != null && this.currentIndex < list2.size()) {
                    this.loadData = null;
                    while (!started && this.currentIndex < this.modelLoaders.size()) {
                        List list3 = this.modelLoaders;
                        int loaderIndex = this.currentIndex;
                        this.currentIndex = loaderIndex + 1;
                        DataFetcher2 dataFetcher2 = (DataFetcher2) list3.get(loaderIndex);
                        File file = this.cacheFile;
                        LoadHelper loadHelper2 = this.helper;
                        this.loadData = dataFetcher2.buildLoadEntry(file, loadHelper2.width, loadHelper2.height, loadHelper2.options);
                        // A loader counts only if it builds an entry and the helper has a load
                        // path for its data class. If none fits, false is returned with
                        // currentIndex at the end, so the next call advances to a new pair.
                        if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                    return started;
                }
                // Advance to the next resource class, then to the next cache key.
                int nextResourceIndex = this.sourceIdIndex + 1;
                this.sourceIdIndex = nextResourceIndex;
                // With 2 cache keys and 3 resource classes, the pairs run (0,0), (0,1), (0,2),
                // (1,0), (1,1), (1,2), so there are at most six disk lookups before false is
                // returned.
                if (nextResourceIndex >= list.size()) {
                    int nextKeyIndex = this.keyIndex + 1;
                    this.keyIndex = nextKeyIndex;
                    if (nextKeyIndex >= cacheKeys.size()) {
                        return false;
                    }
                    i = 0;
                    this.sourceIdIndex = 0;
                } else {
                    i = 0;
                }
                Key key = (Key) cacheKeys.get(this.keyIndex);
                Class resourceCandidate = (Class) list.get(this.sourceIdIndex);
                Transcoder transcoder = this.helper.getTranscoder(resourceCandidate);
                LoadHelper loadHelper3 = this.helper;
                this.dataCacheKey = new ResultCacheKey(loadHelper3.context.arrayPool, key, loadHelper3.signature, loadHelper3.width, loadHelper3.height, transcoder, resourceCandidate, loadHelper3.options);
                // A miss leaves cacheFile null and the earlier loaders exhausted, so the loop goes
                // straight on to the next pair.
                File cachedFile = loadHelper3.diskCacheProvider.getDiskCache().get(this.dataCacheKey);
                this.cacheFile = cachedFile;
                if (cachedFile != null) {
                    this.currentKey = key;
                    this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(cachedFile);
                    this.currentIndex = i;
                }
            }
        }
        return false;
    }
}
