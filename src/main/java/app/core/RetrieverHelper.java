/*
 * Static helper that hands a MediaDataSource to a MediaMetadataRetriever through its setDataSource
 * overload.
 */
package app.core;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class RetrieverHelper {
    public static void setDataSource(MediaMetadataRetriever metadataRetriever, MediaDataSource mediaDataSource) {
        metadataRetriever.setDataSource(mediaDataSource);
    }
}
