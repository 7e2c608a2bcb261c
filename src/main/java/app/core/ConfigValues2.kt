package app.core

/** Remote-config values read once, with the app's fallbacks (see DefaultValueSupplier). */
object ConfigValues2 {
    /** conf_welcome_land_page: the screen after the guide, "home" or "purchase". */
    @JvmField
    val guideTarget: Lazy<String> = lazy { DefaultValueSupplier(20).invoke() as String }

    /** focus_bgm_manifest_name: the focus music catalogue's manifest file. */
    @JvmField
    val manifestPath: Lazy<String> = lazy { DefaultValueSupplier(18).invoke() as String }

    /** focus_bgm_i18n_prefix: the start of the music catalogue's translation file names. */
    @JvmField
    val i18nPathPrefix: Lazy<String> = lazy { DefaultValueSupplier(19).invoke() as String }
}
