// Stands in for the Glide model loader factories as the merged lambda class MultiTypeHolder implements them
// (Glide's own factories are not reached through it).
package app.core

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

interface LoaderRegistry

interface ModelLoader

interface LoaderFactory {
    fun build(tv: LoaderRegistry): ModelLoader
}

class DelegateLoaderFactory private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DelegateLoaderFactory()
    }
}

class ResourceModelLoader(@JvmField val resources: Resources, @JvmField val factory: DelegateLoaderFactory) : ModelLoader

class FactoryModelLoader(@JvmField val factory: LoaderFactory) : ModelLoader

interface UriFetcher

interface FetcherFactory {
    fun createFetcher(uri: Uri): UriFetcher
}

class ContentFetcher(@JvmField val kind: Int, @JvmField val uri: Uri, @JvmField val resolver: ContentResolver) : UriFetcher
