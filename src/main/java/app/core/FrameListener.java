/*
 * Only onReady() must be implemented; getFlags() returns 0 and the other callbacks do nothing by
 * default.
 */
package app.core;

public interface FrameListener {
    default int getFlags() {
        return 0;
    }

    void onReady();

    default void onMetadata(MetadataInfo playerMetadata) {
    }

    default void onProgress(int videoSizeChangedFlags, long chunkSize) {
    }
}
