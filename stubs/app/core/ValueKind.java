// The enum SwitchMaps maps by ordinal (no file names it or its constants): six kinds, named by their place.
package app.core;

public enum ValueKind {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH
}
