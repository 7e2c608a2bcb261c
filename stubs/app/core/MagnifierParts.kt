// Compose foundation's text magnifier as the lowered copy (MagnifierLambda) builds it, each part handing on to the
// library: MagnifierElement is Modifier.magnifier (the library picks its platform magnifier itself, so the factory
// is only kept), CenterProvider the source-centre block over the caller's centre, Magnifiers the platform check,
// and PlatformMagnifier the two platform factories.
package app.core

import android.os.Build
import androidx.compose.foundation.magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/** Modifier.magnifier(sourceCenter, onSizeChanged): each size the magnifier takes goes to [onSizeChanged] as an IntSize of its dp values. */
class MagnifierElement(
    @JvmField val sourceCenter: Function1<Any?, Any?>,
    @JvmField val onSizeChanged: Function1<Any?, Any?>,
    @JvmField val factory: PlatformMagnifier,
) : Modifier by Modifier.magnifier(
    sourceCenter = { sourceCenter(this) as Offset },
    onSizeChanged = { size: DpSize -> onSizeChanged(IntSize(size.width.value.toInt(), size.height.value.toInt())) },
)

/** The magnifier's source centre: [kind] 1 is the caller's own centre block (a Function0 giving the Offset). */
class CenterProvider(@JvmField val kind: Int, @JvmField val center: Action2) : Function1<Any?, Any?> {
    override fun invoke(density: Any?): Any? = center.invoke()
}

object Magnifiers {
    /** Whether this platform has a magnifier (API 28 and higher). */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 28
}

/** The platform magnifier factories: API 28's own, and the standard one of later levels. */
class PlatformMagnifier private constructor(@JvmField val api28: Boolean) {
    companion object {
        @JvmField
        val forApi28 = PlatformMagnifier(true)

        @JvmField
        val standard = PlatformMagnifier(false)
    }
}
