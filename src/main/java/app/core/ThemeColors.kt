package app.core

/**
 * Colours of the app's own screens for the current light or dark setting (AppDefaults.current):
 * check box tints, the error and secondary text colours, and the accent as a Compose colour.
 */
class ThemeColors(
    @JvmField val checkedTint: Int,
    @JvmField val uncheckedTint: Int,
    @JvmField val errorColor: Int,
    @JvmField val secondaryTextColor: Int,
    @JvmField val accent: Long,
) {
    companion object {
        @JvmStatic
        fun current(): ThemeColors {
            val palette = AppDefaults.current
            // Secondary text is the on-surface colour at 60 % opacity.
            val secondaryText = (palette.onSurfaceColor and 0x00FFFFFF) or (0x99 shl 24)
            return ThemeColors(
                palette.primaryColor,
                palette.outlineColor,
                palette.warnColor,
                secondaryText,
                palette.primaryColor.toLong() shl 32,
            )
        }
    }
}

/** Tints of the sample check boxes in the board sheet's flag-style choice. */
object CheckboxColors {
    class Tint(@JvmField val color: Int)

    val checked: Tint
        get() = Tint(AppDefaults.current.primaryColor)

    val unchecked: Tint
        get() = Tint(AppDefaults.current.outlineColor)
}
