package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** Night mode and app locales, over AppCompatDelegate. */
public final class NightMode {
    /** The locales last applied below API 33 (null: never set). */
    public static LocaleTags currentLocale;
    public static final Object localeLock = new Object();
    public static final Object localeStore = localeLock;

    private NightMode() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /** Same as setDefaultNightMode (1: light, 2: dark). */
    public static void apply(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /** The platform locale manager (API 33 and up), or null. */
    public static Object getLocaleManager() {
        Context context = AppContext.get();
        if (android.os.Build.VERSION.SDK_INT < 33) {
            return null;
        }
        return context.getSystemService(Context.LOCALE_SERVICE);
    }

    /** Applies currentLocale to the app and its activities. */
    public static void applyLocales() {
        if (currentLocale != null) {
            AppCompatDelegate.setApplicationLocales(currentLocale.toCompat());
        }
    }
}
