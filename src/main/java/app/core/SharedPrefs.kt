package app.core

/**
 * Reads of the app's SharedPreferences files.
 */
object SharedPrefs {
    /** The boolean under key in the preferences file name (opened with mode), or default. */
    @JvmStatic
    fun getBoolean(name: String, mode: Int, key: String, default: Boolean): Boolean =
        AppContext.get().getSharedPreferences(name, mode).getBoolean(key, default)
}
