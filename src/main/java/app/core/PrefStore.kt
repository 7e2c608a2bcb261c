/*
 * Passes string settings through to PreferenceStore; getValue returns the same result as
 * getString.
 */
package app.core

import android.content.Context

/** Text settings of the "pplanner" preferences. */
object PrefStore {
    @JvmStatic
    fun getString(context: Context, key: String, defValue: String?): String? =
        PreferenceStore.getString(context, key, defValue)

    @JvmStatic
    fun getValue(context: Context, key: String, defValue: String?): String? = getString(context, key, defValue)

    /**
     * apply makes the value visible to reads at once and saves it to disk later.
     */
    @JvmStatic
    fun setValue(context: Context, key: String, value: String?) = PreferenceStore.putString(context, key, value)
}
