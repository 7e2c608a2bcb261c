// Stands in for okhttp3.HttpUrl.Builder (its parse(base, input) is internal to OkHttp 4.12).
package app.core

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class UrlBuilder {
    private var url: HttpUrl? = null

    /**
     * Parses input, relative to base when base is given. Throws IllegalArgumentException when the
     * text is not an http or https URL.
     */
    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        url = if (base != null) {
            base.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
        } else {
            input.toHttpUrl()
        }
        return this
    }

    fun build(): HttpUrl = url ?: throw IllegalStateException("no URL parsed")
}
