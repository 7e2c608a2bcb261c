// A served Glide ModelLoader as the DataFetcher2 loaders that GlideRegistry gives: accepts is handles, load is
// buildLoadData.
package app.core;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Forwards to the wrapped Glide ModelLoader; load and buildLoadEntry give null whenever
 * buildLoadData returns null.
 */
public final class ModelLoaderFetcher implements DataFetcher2 {
    public final ModelLoader<Object, Object> loader;

    @SuppressWarnings("unchecked")
    public ModelLoaderFetcher(ModelLoader<?, ?> loader) {
        this.loader = (ModelLoader<Object, Object>) loader;
    }

    @Override
    public boolean accepts(Object model) {
        return loader.handles(model);
    }

    @Override
    public LoadData load(Object model, int width, int height, LoaderOptions options) {
        LoadEntry entry = buildLoadEntry(model, width, height, options);
        return entry == null ? null : new LoadData(entry.sourceKey, entry.fetcher);
    }

    @Override
    public LoadEntry buildLoadEntry(Object model, int width, int height, LoaderOptions options) {
        ModelLoader.LoadData<Object> data = loader.buildLoadData(model, width, height, options.options);
        return data == null ? null : new LoadEntry(data.sourceKey, data.alternateKeys, data.fetcher);
    }
}
