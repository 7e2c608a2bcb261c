// Glide's DataFetcherGenerator under another name: one source of data for a load (FileCacheGenerator is its
// resource-cache source), started and cancelled.
package app.core;

public interface LoadGenerator {
    boolean startNext();

    void cancel();
}
