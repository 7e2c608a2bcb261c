package app.core;

import android.content.SharedPreferences;

/** The app's settings ("pplanner" preferences) of the running application. */
public final class UserPrefs {
    private UserPrefs() {
    }

    public static SharedPreferences getPrefs() {
        return AppContext.get().getSharedPreferences("pplanner", 0);
    }
}
