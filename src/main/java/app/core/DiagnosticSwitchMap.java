/*
 * Builds a table that turns an EntryType ordinal into a dense case number from 1 to 6 for
 * switching on entries. Each slot is filled in its own try block that swallows NoSuchFieldError,
 * so a step that fails leaves its slot at 0, as do ordinals not listed. For example ordinal 2 maps
 * to 1 and ordinal 0 to 5.
 */
package app.core;

public abstract class DiagnosticSwitchMap {
    // Maps EntryType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$core$EntryType;

    static {
        int[] map = new int[EntryType.values().length];
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            map[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            map[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EntryTypeCompanion companion = EntryType.Companion;
            map[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$EntryType = map;
    }
}
