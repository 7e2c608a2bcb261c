// Glide's ModelLoader.LoadData as FileCacheGenerator names it: the served class, with its keys and fetcher.
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import java.util.List;

public class LoadEntry extends ModelLoader.LoadData<Object> {
    public LoadEntry(Key sourceKey, List<Key> alternateKeys, DataFetcher<Object> fetcher) {
        super(sourceKey, alternateKeys, fetcher);
    }
}
