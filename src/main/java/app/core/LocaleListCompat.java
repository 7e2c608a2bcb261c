/*
 * Static helpers that read a Configuration's LocaleList and write a new one into it.
 */
package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

import app.core.rl0;

public abstract class LocaleListCompat {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, rl0 localeList) {
        // Only the LocaleList held at localeList.a.a is applied; the rl0 wrapper itself is not
        // stored.
        configuration.setLocales(localeList.a.a);
    }
}
