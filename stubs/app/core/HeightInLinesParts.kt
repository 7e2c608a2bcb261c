// The Compose text and font types that heightInLines' lowered body (GridCellSizeFunction) names by shrunk names:
// Modifier.Companion (EmptyStyle), a Modifier as a Style (ModifierStyle), the style's SpanStyle font fields
// (SpanParams, FontFamilyKey, WeightValue, StyleValue, SynthesisValue), FontFamily.Resolver (Timer2Impl) and the
// State a font resolution gives (ValueState); each hands on to the real one (FontSynthesis' value and constructor are
// internal, hence the file's @Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** Modifier.Companion, the empty modifier, as a Style. */
object EmptyStyle : Style, Modifier by Modifier

/** A Modifier as a Style: every fold and check goes to [modifier]. */
class ModifierStyle(@JvmField val modifier: Modifier) : Style, Modifier by modifier

/** A SpanStyle's font fields. */
class SpanParams(spanStyle: SpanStyle) {
    @JvmField
    val family: FontFamilyKey? = spanStyle.fontFamily?.let { FontFamilyKey(it) }

    @JvmField
    val weight: WeightValue? = spanStyle.fontWeight?.let { WeightValue(it) }

    @JvmField
    val style: StyleValue? = spanStyle.fontStyle?.let { StyleValue(it.value) }

    @JvmField
    val synthesis: SynthesisValue? = spanStyle.fontSynthesis?.let { SynthesisValue(it.value) }
}

/** FontFamily. */
class FontFamilyKey(@JvmField val family: FontFamily)

/** FontWeight; DEFAULT is FontWeight.Normal. */
class WeightValue(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val DEFAULT = WeightValue(FontWeight.Normal)
    }
}

/** FontStyle's value. */
class StyleValue(@JvmField val value: Int)

/** FontSynthesis' value. */
class SynthesisValue(@JvmField val value: Int)

/** FontFamily.Resolver: resolve(family, weight, style, synthesis) gives the typeface's state. */
class Timer2Impl(@JvmField val resolver: FontFamily.Resolver) : Timer2 {
    fun resolve(family: FontFamilyKey?, weight: WeightValue, style: Int, synthesis: Int): ValueState =
        ValueState(resolver.resolve(family?.family, weight.weight, FontStyle(style), FontSynthesis(synthesis)))
}

/** The State of a resolved typeface. */
class ValueState(private val state: State<Any>) {
    val value: Any
        get() = state.value
}
