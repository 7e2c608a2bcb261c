/*
 * Wraps a single NotificationHelper built from the given source factory, item factory and
 * scheduler, with a fixed extra argument of 10.
 */
package app.core;

public final class BufferHolder {

    public final NotificationHelper buffer;

    public BufferHolder(SourceFactory productDataSourceRelay, ItemFactory requestItemCreator, Scheduler handler) {
        buffer = new NotificationHelper(productDataSourceRelay, requestItemCreator, handler, 10);
    }
}
