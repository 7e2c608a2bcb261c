/*
 * Reads and writes text values in the app's private preferences file, opening it by name on each
 * call; the SharedPreferences overload lets a caller that already holds the file skip that lookup.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

/**
 * Text values in the app's "pplanner" preferences.
 */
object PrefsUtils {
    private const val PREFS_NAME = "pplanner"

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        putString(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE), key, value)
    }

    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) {
        // apply returns before the disk write finishes, and a null value removes the key.
        preferences.edit().putString(key, value).apply()
    }

    /** Like putString, but written before it returns. */
    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit()
    }
}
