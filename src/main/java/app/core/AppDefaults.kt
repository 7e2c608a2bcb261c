package app.core

/** The app's own colours, used where a board theme sets none: a light and a dark palette. */
object AppDefaults {
    @JvmField
    val DEFAULT: AppDefaults = this

    @JvmField
    val instance: AppDefaults = this

    class Palette(
        @JvmField val primaryColor: Int,
        @JvmField val surfaceColor: Int,
        @JvmField val onSurfaceColor: Int,
        @JvmField val secondaryColor: Int,
        @JvmField val outlineColor: Int,
        @JvmField val noticeColor: Int,
        @JvmField val warnColor: Int,
    ) {
        /** Same as surfaceColor. */
        @JvmField val backgroundColor: Int = surfaceColor

        /** Same as primaryColor. */
        @JvmField val accentColor: Int = primaryColor
    }

    @JvmField
    val LIGHT = Palette(
        0xFF3F7BF6.toInt(), 0xFFFFFFFF.toInt(), 0xFF1C1B1F.toInt(), 0xFFE3E8F5.toInt(),
        0xFFD0D5DD.toInt(), 0xFFFF9800.toInt(), 0xFFF44336.toInt(),
    )

    @JvmField
    val DARK = Palette(
        0xFF8AB4F8.toInt(), 0xFF1C1B1F.toInt(), 0xFFE6E1E5.toInt(), 0xFF2B2F38.toInt(),
        0xFF44474E.toInt(), 0xFFFFB74D.toInt(), 0xFFEF5350.toInt(),
    )

    /** The app's own theme colors (ARGB), as the sheets and the purchase button build their palette from them. */
    @JvmField val mainColor: Int = LIGHT.primaryColor
    @JvmField val accentColor: Int = LIGHT.accentColor
    @JvmField val lightColor: Int = LIGHT.surfaceColor
    @JvmField val darkColor: Int = LIGHT.onSurfaceColor
    @JvmField val highlightColor: Int = LIGHT.noticeColor
    @JvmField val textColor: Int = LIGHT.onSurfaceColor
    @JvmField val borderColor: Int = LIGHT.outlineColor
    @JvmField val backgroundColor: Int = LIGHT.backgroundColor

    /** The palette of the current night setting. */
    @JvmStatic
    val current: Palette
        get() = if (BundleUtils.isNightEnabled()) DARK else LIGHT
}
