package app.core;

/**
 * One row of the language dialog: the key of its language (see LanguagePicker.languageCodes) and
 * whether it shows as selected.
 */
public final class LanguageOption {
    public final String key;
    public boolean selected;

    public LanguageOption(String key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }
}
