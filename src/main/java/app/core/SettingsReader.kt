package app.core

/** Text settings of the "pplanner" preferences. */
object SettingsReader {
    @JvmStatic
    fun getString(key: String, defValue: String): String =
        PreferenceStore.getString(AppContext.get(), key, defValue) ?: defValue
}
