// Glide's DataFetcherGenerator.FetcherReadyCallback under another name: a generator's fetched data or failure, with
// the source it came from (4 is DataSource.RESOURCE_DISK_CACHE).
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface LoadCallback {
    void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, int source, Key attemptedKey);

    void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, int source);
}
