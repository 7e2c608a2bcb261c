// Stands in for material3's switch thumb node as AnimateFloatLambda reads it: the thumb's Animatable (null until
// the first measure) and whether the switch is pressed (isExpanded).
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

interface AnimatedValueState {
    val animatable: Animatable<Float, AnimationVector1D>?
    val isExpanded: Boolean
}
