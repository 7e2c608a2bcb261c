package app.core

/** Remote-config values the guide's last step reads once (see DefaultValueSupplier). */
object UrlConfig {
    /** conf_welcome_land_page ("home" when unset): where the guide leads, sent with the deep link. */
    @JvmField
    val baseUrlLazy: Lazy<String> = lazy { DefaultValueSupplier(20).invoke() as String }

    /** conf_disable_auto_dark: when false, the dark-mode setting is put back to "auto" after the guide. */
    @JvmField
    val darkModeEnabledLazy: Lazy<Boolean> = lazy { DefaultValueSupplier(14).invoke() as Boolean }
}
