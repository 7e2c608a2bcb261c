package app.core

import android.net.Uri

/**
 * Suspends until the source's [downloader] has handled [uri].
 */
suspend fun UploadSource.Uri.uploadUri(uri: Uri) {
    // Any exception thrown by the download reaches the caller unchanged.
    downloader.download(uri)
}
