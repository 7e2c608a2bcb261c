package app.core

/** How long a paid theme may be previewed: remote value theme_previewing_timeout, 180000 ms by default. */
object TrialSettings {
    val trialPeriod: Lazy<Long> = lazy { DefaultValueSupplier(10).invoke() as Long }
}
