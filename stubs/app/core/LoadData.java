// Stands in for Glide's ModelLoader.LoadData under another name: the key and fetcher of one model's data; it is the
// served class.
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

public class LoadData extends ModelLoader.LoadData<Object> {
    public LoadData(Key sourceKey, DataFetcher<Object> fetcher) {
        super(sourceKey, fetcher);
    }
}
