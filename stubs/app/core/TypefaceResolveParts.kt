// Compose ui-text's typeface resolution as the paragraph intrinsics copy (TypefaceLoader.kt) reads it: FontFamily
// (FontFamilySpec) and FontWeight (FontWeightSpec) as resolve's arguments, FontFamily.Resolver (FontResolver, whose
// resolve has the shrunk name getExpiryTime) giving a result source, TypefaceResult.Immutable (FixedTypefaceResult),
// and AndroidParagraphIntrinsics (TextIntrinsics) holding the resolver and the chain of results that may still change.
package app.core

/** Compose's FontFamily. */
class FontFamilySpec(@JvmField val family: androidx.compose.ui.text.font.FontFamily)

/** Compose's FontWeight. */
class FontWeightSpec(@JvmField val weight: Int)

/** Compose's FontFamily.Resolver: resolve(family, weight, style, synthesis) gives the typeface's source. */
interface FontResolver {
    fun getExpiryTime(
        font: FontFamilySpec?,
        weight: FontWeightSpec,
        style: FontStyleValue,
        synthesis: FontSynthesisValue,
    ): ValueSource
}

/** Compose's TypefaceResult.Immutable: a typeface that no longer changes. */
class FixedTypefaceResult(value: Any?) : JustSource(value)

/** Compose's AndroidParagraphIntrinsics as the typeface resolution reads it. */
class TextIntrinsics(@JvmField val fontResolver: Any?) {
    /** The results that may still change, latest first (TypefaceDirtyTrackerLinkedList). */
    @JvmField
    var resolvedTypefaces: ViewModelResolver? = null
}
