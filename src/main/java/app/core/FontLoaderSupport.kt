package app.core

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.text.font.FontVariation
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A font of a font family (Compose's Font). */
typealias FontInfo = androidx.compose.ui.text.font.Font

/** A font read from an app resource (Compose's ResourceFont). */
typealias ProviderFontInfo = androidx.compose.ui.text.font.ResourceFont

/** Builds loaders for a model and data class pair. */
abstract class ResolveContext : Emitter() {
    abstract fun get(modelClass: Class<*>, dataClass: Class<*>): DataFetcher2

    override fun getLoader(modelClass: Class<*>, dataClass: Class<*>): DataFetcher2 = get(modelClass, dataClass)

    open fun create(modelClass: Class<*>, dataClass: Class<*>): DataFetcher2 = get(modelClass, dataClass)
}

/** Opens and closes a resource's data. */
interface ResourceLoader {
    fun getResourceType(): Class<AssetFileDescriptor>

    fun loadResource(resources: Resources, id: Int, theme: Resources.Theme?): AssetFileDescriptor?

    fun close(assetFileDescriptor: Any)
}

/** Loads resource ids through [loader] (a [ResourceLoader] or another [DataFetcher2]). */
class StreamFetcher(@JvmField val context: Context, @JvmField val loader: Any?) : DataFetcher2

/** Loads resource uris of [context]'s package. */
class ResourceFetcher(@JvmField val context: Context, @JvmField val mode: Int) : DataFetcher2

/** A font whose typeface is already loaded. */
class FontBackedInfo(
    @JvmField val typefaceHolder: TypefaceHolder,
    override val weight: androidx.compose.ui.text.font.FontWeight,
    override val style: androidx.compose.ui.text.font.FontStyle
) : FontInfo

/** Holds a loaded typeface. */
class TypefaceHolder(@JvmField val target: Any?)

/** Loads font resources (ResourcesCompat). */
object FontResources {
    fun loadFont(
        context: Context,
        id: Int,
        value: TypedValue,
        style: Int,
        callback: ResourcesCompat.FontCallback?,
        requestFromLayoutInflator: Boolean,
        cachedOnly: Boolean
    ): Typeface? =
        if (callback == null) ResourcesCompat.getFont(context, id)
        else ResourcesCompat.getFont(context, id, value, style, callback)
}

/** Resumes [cont] with the loaded typeface, or with the failure of loading [font]. */
class FontResultCallback(
    private val cont: CancellableContinuation<Typeface?>,
    private val font: ProviderFontInfo
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {
        cont.resume(typeface)
    }

    override fun onFontRetrievalFailed(reason: Int) {
        cont.resumeWithException(IllegalStateException("Unable to load font $font (reason=$reason)"))
    }

    fun onFailed(reason: Int) = onFontRetrievalFailed(reason)
}

/** [typeface] with [settings] applied (Android 8 and later; earlier ones ignore them). */
fun createTypeface(typeface: Typeface?, settings: FontVariation.Settings, context: Context): Typeface? {
    if (typeface == null || settings.settings.isEmpty() || Build.VERSION.SDK_INT < 26) return typeface
    val density = androidx.compose.ui.unit.Density(context)
    val paint = Paint()
    paint.typeface = typeface
    paint.fontVariationSettings = settings.settings.joinToString(",") {
        "'${it.axisName}' ${it.toVariationValue(density)}"
    }
    return paint.typeface
}
