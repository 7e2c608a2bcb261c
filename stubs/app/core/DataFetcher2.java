// A loader of Glide's ModelLoader kind under a shrunk name: accepts(model) is handles(model), load(...) is
// buildLoadData(...). The font loaders and kotlin-reflect's annotation loader carry it only as a marker: they take
// no model, so by default nothing is accepted and there is no load data (null, as Glide allows).
package app.core;

public interface DataFetcher2 {
    default boolean accepts(Object model) {
        return false;
    }

    default LoadData load(Object model, int width, int height, LoaderOptions options) {
        return null;
    }

    /** buildLoadData as Glide's LoadData under the name LoadEntry, from load. */
    default LoadEntry buildLoadEntry(Object model, int width, int height, LoaderOptions options) {
        LoadData data = load(model, width, height, options);
        return data == null ? null : new LoadEntry(data.sourceKey, data.alternateKeys, data.fetcher);
    }
}
