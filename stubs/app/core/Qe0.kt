// Shrunk name of Compose animation's KeyframesSpec.KeyframeEntity (final, with an internal constructor, so held): one
// keyframe's value and easing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalAnimationSpecApi::class)

package app.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.ExperimentalAnimationSpecApi
import androidx.compose.animation.core.KeyframesSpec

class Qe0(value: Float?, easing: Easing) {
    @JvmField
    val entity: KeyframesSpec.KeyframeEntity<Float?> = KeyframesSpec.KeyframeEntity(value, easing)
}
