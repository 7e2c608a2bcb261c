/*
 * Serves fonts in three roles: as a factory for data fetchers, as a loader of raw resources as
 * AssetFileDescriptor, and as a converter from FontInfo to Typeface. build chooses a fetcher by
 * mode. loadTypeface works synchronously, while loadFontAsync suspends until the font callback
 * resumes it. Both pass provider fonts through createTypeface with their variation settings.
 */
package app.core

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import java.io.InputStream
import kotlinx.coroutines.suspendCancellableCoroutine

class FontLoader(private val context: Context, private val mode: Int) : FontLoaderFactory, ResourceLoader {

    /**
     * Uses the application context and mode 0, so build takes its default branch.
     */
    constructor(context: Context) : this(context.applicationContext, 0)

    /**
     * Mode 1 passes this loader to StreamFetcher and mode 3 builds a ResourceFetcher. Any other
     * mode asks the factory for an Int-to-InputStream loader.
     */
    override fun build(factory: ResolveContext): DataFetcher2 = when (mode) {
        1 -> StreamFetcher(context, this)
        3 -> ResourceFetcher(context, 0)
        else -> StreamFetcher(context, factory.get(Int::class.javaObjectType, InputStream::class.java))
    }

    override fun getResourceType(): Class<AssetFileDescriptor> = AssetFileDescriptor::class.java

    override fun loadResource(
        resources: Resources,
        id: Int,
        theme: Resources.Theme?
    ): AssetFileDescriptor? {
        // The theme argument is ignored.
        return resources.openRawResourceFd(id)
    }

    /**
     * Expects a descriptor from loadResource; any other type throws ClassCastException.
     */
    override fun close(assetFileDescriptor: Any) {
        (assetFileDescriptor as AssetFileDescriptor).close()
    }

    fun loadTypeface(font: FontInfo): Typeface? {
        val appContext = context
        return when {
            // An already loaded typeface is returned without loading anything.
            font is FontBackedInfo -> font.typefaceHolder.target as Typeface

            font is ProviderFontInfo -> {
                // A restricted context leaves typeface null, and the !! below then throws
                // NullPointerException.
                val typeface = appContext.takeIf { !it.isRestricted }?.let {
                    FontResources.loadFont(
                        appContext,
                        font.resId,
                        TypedValue(),
                        0,
                        null,
                        false,
                        false
                    )
                }
                createTypeface(typeface!!, font.variationSettings, appContext)
            }

            else -> null
        }
    }

    suspend fun loadFontAsync(font: FontInfo): Typeface? {
        // Unlike loadTypeface, which returns null, an unknown FontInfo type throws here.
        return when (font) {
            is FontBackedInfo -> font.typefaceHolder.target as Typeface
            is ProviderFontInfo -> {
                // The coroutine stays suspended until FontResultCallback resumes cont, and it can
                // be cancelled meanwhile.
                val typeface = suspendCancellableCoroutine<Typeface?> { cont ->
                    val resId = font.resId
                    val callback = FontResultCallback(cont, font)
                    if (context.isRestricted) {
                        // -4: a restricted context may not load fonts
                        callback.onFailed(-4)
                    } else {
                        FontResources.loadFont(context, resId, TypedValue(), 0, callback, false, false)
                    }
                }
                createTypeface(typeface, font.variationSettings, context)
            }
            else -> throw IllegalArgumentException("Unknown font type: $font")
        }
    }
}
