/*
 * Static helpers that parse a comma-separated string of language tags into a LocaleList and apply
 * a LocaleList to a TextView's text.
 */
package app.core;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class TextLocaleHelper {

    public static LocaleList parseLocaleList(String listString) {
        return LocaleList.forLanguageTags(listString);
    }

    public static void setTextLocales(TextView tv, LocaleList list) {
        tv.setTextLocales(list);
    }
}
