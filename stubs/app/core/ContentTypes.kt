// Stands in for okhttp3.MediaType's parser (MediaType.get) under a shrunk name.
package app.core

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object ContentTypes {
    /** Throws IllegalArgumentException when the text is not a media type. */
    @JvmStatic
    fun parse(text: String): MediaType = text.toMediaType()
}
