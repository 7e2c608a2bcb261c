// The real lottie-compose (com.airbnb.android:lottie-compose) calls behind LottieCalls: the composition of a raw
// resource, held as the app's CacheValue (the type its lowered Compose casts it to), and its drawing.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

/** A loaded Lottie composition, as the app's lowered Compose holds it. */
class LottieCompositionValue(@JvmField val composition: LottieComposition) : CacheValue

@Composable
fun rememberRawComposition(resId: Int): State<LottieCompositionValue?> {
    val result = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    return remember(result) { derivedStateOf { result.value?.let { LottieCompositionValue(it) } } }
}

@Composable
fun DrawComposition(composition: LottieCompositionValue?, modifier: Modifier, progress: Float, colorFilter: ColorFilter?) {
    val filter = rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, colorFilter?.asAndroidColorFilter(), "**")
    LottieAnimation(
        composition?.composition,
        { progress },
        modifier,
        dynamicProperties = rememberLottieDynamicProperties(filter),
    )
}
