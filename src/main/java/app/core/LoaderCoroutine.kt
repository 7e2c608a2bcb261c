/*
 * Suspends on the loader's load call until it returns.
 */
package app.core

private suspend fun loaderCoroutine(loader: Loader) {
    loader.load()
}
