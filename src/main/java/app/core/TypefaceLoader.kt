/*
 * Builds the typeface lookup for owner. A fixed result returns its typeface directly; any other
 * result is linked to the existing chain, and the linked tracker is stored back on owner before
 * its current typeface is returned.
 */
package app.core

import android.graphics.Typeface

internal fun typefaceLoader(
    owner: TextIntrinsics
): (FontFamilySpec?, FontWeightSpec, FontStyleValue, FontSynthesisValue) -> Typeface =
    { font, weight, variation, fallback ->
        val result = (owner.fontResolver as FontResolver).getExpiryTime(font, weight, variation, fallback)
        if (result !is FixedTypefaceResult) {
            // Results that may still change are kept in the resolved chain
            val tracker = ViewModelResolver(result, owner.resolvedTypefaces)
            owner.resolvedTypefaces = tracker
            tracker.current() as Typeface
        } else {
            result.value as Typeface
        }
    }
