// Stands in for the preset enum whose STANDARD value the library copy's Defaults4 names.
package app.core;

public enum Preset {
    STANDARD
}
