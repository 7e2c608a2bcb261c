package app.core;

import android.app.LocaleManager;
import android.os.LocaleList;

/** API 33 and up: the platform keeps the app's locales. */
public final class LocaleManagerApi {
    private LocaleManagerApi() {
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
