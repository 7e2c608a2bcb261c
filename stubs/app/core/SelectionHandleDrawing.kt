@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's selection handle drawing (AndroidSelectionHandles' drawSelectionHandle) under the names
// ColorFilterTransform calls: the handle image (createHandleImage over a draw cache scope with the copy's density
// and size), the tint filter of API 29 and up (BlendFilters) and the draw block (ClipModifier).
package app.core

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object SelectionHandleImages {
    /** createHandleImage(radius): the handle's mask (a circle with its top-left quarter squared). */
    @JvmStatic
    fun outlineOf(scope: ScaleDelegate, radius: Float): ImageBitmap {
        val packed = scope.delegate.size()
        val cacheScope = CacheDrawScope()
        cacheScope.cacheParams = object : BuildDrawCacheParams {
            override val size: Size = Size(SizeUtils.width(packed), SizeUtils.height(packed))
            override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
            override val density: Density = scope
        }
        return cacheScope.createHandleImage(radius)
    }
}

/** The platform tint filter of a packed color and a Compose BlendMode value (BlendModeColorFilterHelper, API 29+). */
object BlendFilters {
    fun create(color: Long, blendMode: Int): android.graphics.ColorFilter =
        ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode)).asAndroidColorFilter()
}

/**
 * The handle's draw block: the content, then (while [iconVisible] gives true) the handle image in [colorFilter],
 * flipped horizontally when [isLeft].
 */
class ClipModifier(
    private val iconVisible: Function0<*>,
    private val isLeft: Boolean,
    private val image: ImageBitmap,
    private val colorFilter: ColorFilter
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (iconVisible.invoke() != true) return
        if (isLeft) {
            scope.scale(scaleX = -1f, scaleY = 1f) {
                drawImage(image = image, colorFilter = colorFilter)
            }
        } else {
            scope.drawImage(image = image, colorFilter = colorFilter)
        }
    }
}
