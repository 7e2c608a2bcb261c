/*
 * Registers a URI with its triggering input event on the downloader's client.
 */
package app.core

import android.net.Uri
import android.view.InputEvent

suspend fun handleInputEventCoroutine(downloader: UriDownloader, uri: Uri, inputEvent: InputEvent) {
    downloader.client.registerSource(uri, inputEvent)
}
