// Stands in for DataStore's Preferences.Key as the library copy MutablePreferences keys its values: a key by name.
package app.core;

public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesKey && this.name.equals(((PreferencesKey) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
