package app.core

/** A stored string setting of the app ("pplanner" preferences). */
object StoredSettings {
    @JvmStatic
    fun getString(key: String, defaultValue: String): String? =
        PreferenceStore.getString(AppContext.get(), key, defaultValue)
}
