// Stands in for the setting enum whose STANDARD value the library copy's Defaults names.
package app.core;

public enum DefaultSetting {
    STANDARD
}
