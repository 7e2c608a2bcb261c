// Stands in for firebase-inappmessaging's SharedPreferencesUtils under a shrunk name: the app (field a) and
// a(key, value), which stores a boolean in the library's preferences file.
package app.core;

import android.app.Application;

public final class PX0 {
    public final cT a;

    public PX0(cT app) {
        this.a = app;
    }

    public void a(String key, boolean value) {
        this.a.a();
        ((Application) this.a.a).getSharedPreferences("com.google.firebase.inappmessaging", 0)
                .edit().putBoolean(key, value).apply();
    }
}
