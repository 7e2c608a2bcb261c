package app.core

/**
 * The app's default colours with the tertiary colour that AppDefaults' palettes lack (the built-in
 * gray and dark themes' tertiary), for the night setting in force.
 */
class DefaultPalette(@JvmField val tertiary: Int) {
    companion object {
        private val LIGHT = DefaultPalette(0xFFB1B1B1.toInt())
        private val DARK = DefaultPalette(0xFF848489.toInt())

        @JvmStatic
        fun current(): DefaultPalette = if (BundleUtils.isNightEnabled()) DARK else LIGHT
    }
}
