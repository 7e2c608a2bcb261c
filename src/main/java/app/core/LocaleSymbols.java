/*
 * Returns the Android ICU decimal format symbols for the given locale.
 */
package app.core;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public abstract class LocaleSymbols {
    public static DecimalFormatSymbols symbolsFor(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
