// Stands in for the upload source of a library copy (UriCoroutine.kt): no file declares it; only Uri's downloader and its download(uri) are called.
package app.core

sealed class UploadSource {
    /** A source read from a content Uri; [downloader] fetches it. */
    class Uri(val downloader: Downloader) : UploadSource()

    interface Downloader {
        suspend fun download(uri: android.net.Uri)
    }
}
