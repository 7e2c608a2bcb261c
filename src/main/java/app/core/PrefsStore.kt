/*
 * Hands out the private pplanner preferences of the running app, the file PreferenceStore also
 * uses.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

/** The app's "pplanner" preferences. */
object PrefsStore {
    @JvmStatic
    fun getPreferences(): SharedPreferences =
        AppContext.get().getSharedPreferences("pplanner", Context.MODE_PRIVATE)
}
