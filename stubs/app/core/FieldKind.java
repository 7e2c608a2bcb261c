// The enum SwitchMaps maps by ordinal (no file names it or its constants): four kinds, named by their place.
package app.core;

public enum FieldKind {
    FIRST, SECOND, THIRD, FOURTH
}
