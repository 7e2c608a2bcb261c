/*
 * Reads two flags from the in-app messaging shared preferences at construction time. fresh_install
 * defaults to true and test_device defaults to false. A key not yet stored has its default written
 * through preferences.a, so later runs find it.
 */
package app.core;

import android.app.Application;
import android.content.SharedPreferences;

public final class InAppMessagingSettings {
    public final PX0 preferences;
    public int launchCount = 0;
    public boolean testDevice;
    public boolean freshInstall;

    public InAppMessagingSettings(PX0 preferences) {
        boolean isTestDevice = false;
        this.preferences = preferences;
        cT app = preferences.a;
        // app.a() is called before the Application in app.a is used to open the file; the
        // test-device lookup repeats the same step.
        app.a();
        SharedPreferences sharedPreferences = ((Application) app.a)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0);
        boolean isFreshInstall = true;
        if (sharedPreferences.contains("fresh_install")) {
            // A stored value wins; true is only the fallback passed to getBoolean.
            isFreshInstall = sharedPreferences.getBoolean("fresh_install", true);
        } else {
            preferences.a("fresh_install", true);
        }
        this.freshInstall = isFreshInstall;
        cT testApp = preferences.a;
        testApp.a();
        SharedPreferences testPreferences = ((Application) testApp.a)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0);
        if (testPreferences.contains("test_device")) {
            // A stored value wins; false is only the fallback when the key is present but
            // getBoolean needs one.
            isTestDevice = testPreferences.getBoolean("test_device", false);
        } else {
            preferences.a("test_device", false);
        }
        this.testDevice = isTestDevice;
    }
}
