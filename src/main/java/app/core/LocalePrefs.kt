package app.core

import android.content.SharedPreferences

/**
 * The focus music's fetched translations as the title lookup reads them: the preferences
 * "PREFS_BGM_I18N" that FocusBgmLoader writes, where a locale code's key holds that locale's
 * titles (a JSON object by music id).
 */
object LocalePrefs {
    @JvmField
    val preferences: SharedPreferences = FocusBgmLoader.bgmPrefs
}
