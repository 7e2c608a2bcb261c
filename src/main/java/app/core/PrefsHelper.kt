package app.core

/** Reads the app's preferences. */
object PrefsHelper {
    /** A boolean from the named preferences file. */
    @JvmStatic
    fun getBoolean(name: String, mode: Int, key: String, defValue: Boolean): Boolean =
        AppContext.get().getSharedPreferences(name, mode).getBoolean(key, defValue)

    /** A text setting from the "pplanner" preferences. */
    @JvmStatic
    fun getPref(key: String, defValue: String): String =
        PreferenceStore.getString(AppContext.get(), key, defValue) ?: defValue
}
