package app.core

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

/** Compose font families from a TypefaceSpan's family name or typeface. */
object FontFamilies {
    /** The generic families by their Android names; any other name is looked up as a system typeface. */
    @JvmStatic
    fun fromName(name: String): FontFamily = when (name) {
        "serif" -> FontFamily.Serif
        "sans-serif" -> FontFamily.SansSerif
        "monospace" -> FontFamily.Monospace
        "cursive" -> FontFamily.Cursive
        else -> FontFamily(Typeface.create(name, Typeface.NORMAL))
    }

    @JvmStatic
    fun fromTypeface(typeface: Typeface?): FontFamily? = typeface?.let { FontFamily(it) }
}
