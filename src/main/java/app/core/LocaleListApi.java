/*
 * Builds a platform LocaleList from a comma-separated string of language tags.
 */
package app.core;

import android.os.LocaleList;

public final class LocaleListApi {
    private LocaleListApi() {
    }

    public static LocaleList fromLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
