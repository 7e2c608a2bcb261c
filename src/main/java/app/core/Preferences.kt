package app.core

/** Reads a flag from one of the app's preference files. */
object Preferences {
    @JvmStatic
    fun getBoolean(name: String, mode: Int, key: String, defaultValue: Boolean): Boolean =
        AppContext.get().getSharedPreferences(name, mode).getBoolean(key, defaultValue)
}
