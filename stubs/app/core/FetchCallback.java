// Glide's DataFetcher.DataCallback under another name: a fetcher hands its data, or its failure, to it.
package app.core;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetchCallback extends DataFetcher.DataCallback<Object> {
}
