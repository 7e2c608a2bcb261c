package app.core

import android.content.SharedPreferences

/**
 * The app's "pplanner" preferences as the focus music title lookup reads them: a locale code's
 * key holds that locale's titles (a JSON object by music id).
 */
object LocalePrefs {
    @JvmField
    val preferences: SharedPreferences = AppContext.get().getSharedPreferences("pplanner", 0)
}
