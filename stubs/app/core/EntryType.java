// The enum DiagnosticSwitchMap maps by ordinal (no file names its constants): six kinds, named by their place,
// with the Kotlin-style Companion the switch map touches.
package app.core;

public enum EntryType {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH;

    public static final EntryTypeCompanion Companion = new EntryTypeCompanion();
}
