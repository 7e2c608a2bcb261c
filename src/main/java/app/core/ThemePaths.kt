package app.core

/** The theme catalogue's file names, read once (see DefaultValueSupplier). */
object ThemePaths {
    /** theme_manifest_name: the theme manifest, on the catalogue and among the bundled assets. */
    @JvmField
    val manifestPath: Lazy<String> = lazy { DefaultValueSupplier(16).invoke() as String }

    /** theme_i18n_prefix: the start of the theme translation file names. */
    @JvmField
    val i18nPrefix: Lazy<String> = lazy { DefaultValueSupplier(17).invoke() as String }
}
