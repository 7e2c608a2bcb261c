// Stands in for the shrunk material3 Switch file facade (androidx.compose.material3.a): the two specs the switch
// thumb animates with, SnapSpec while pressed (f) and the 100 ms TweenSpec otherwise (g), as in the library.
package androidx.compose.material3

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec

object a {
    @JvmField
    val f: AnimationSpec<Float> = SnapSpec()

    @JvmField
    val g: AnimationSpec<Float> = TweenSpec(durationMillis = 100)
}
