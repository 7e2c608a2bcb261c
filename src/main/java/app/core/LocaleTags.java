/*
 * Wraps a platform LocaleList so that app locales can be compared, hashed and handed to AppCompat
 * as a LocaleListCompat; equality, hash code and text all come from the wrapped list.
 */
package app.core;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

/** A list of app locales from language tags ("" is the empty list: follow the system). */
public final class LocaleTags {
    public final Impl impl;

    public LocaleTags(LocaleList locales) {
        this.impl = new Impl(locales);
    }

    /**
     * Null is treated as an empty tag string, so the platform parser never receives null.
     */
    public static LocaleTags forLanguageTags(String tags) {
        return new LocaleTags(LocaleList.forLanguageTags(tags == null ? "" : tags));
    }

    public LocaleListCompat toCompat() {
        return LocaleListCompat.wrap(impl.locales);
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal exactly when their wrapped lists are equal, which keeps this
        // consistent with hashCode.
        return other instanceof LocaleTags && impl.locales.equals(((LocaleTags) other).impl.locales);
    }

    @Override
    public int hashCode() {
        return impl.locales.hashCode();
    }

    @Override
    public String toString() {
        return impl.locales.toString();
    }

    public static final class Impl {
        public final LocaleList locales;

        Impl(LocaleList locales) {
            this.locales = locales;
        }
    }
}
