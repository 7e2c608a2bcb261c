/*
 * Reads and writes strings directly in the private pplanner preferences, the file PreferenceStore
 * also uses.
 */
package app.core

import android.content.Context

/** Strings in the app's "pplanner" preferences. */
object PreferenceUtils {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        context.getSharedPreferences("pplanner", 0).getString(key, defaultValue)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // apply saves in the background, so a read right after still sees the new value.
        context.getSharedPreferences("pplanner", 0).edit().putString(key, value).apply()
    }
}
