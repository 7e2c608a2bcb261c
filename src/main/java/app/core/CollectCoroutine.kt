/*
 * Hands the one font request to the owner's loader and returns its result.
 */
package app.core

class CollectCoroutine(
    private val owner: FontLoaderOwner,
    private val request: FontInfo,
) {

    suspend fun run(): Any? {
        return owner.loader.loadFontAsync(request)
    }
}
