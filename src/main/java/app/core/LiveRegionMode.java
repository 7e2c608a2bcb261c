/*
 * Wraps an int mode whose equality and hash depend only on that int. toString names 0 Polite, 1
 * Assertive, and any other value Unknown.
 */
package app.core;

public final class LiveRegionMode {
    public final int mode;

    public LiveRegionMode(int i) {
        this.mode = i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LiveRegionMode with the same mode is equal, and null or other types give
        // false.
        if (obj instanceof LiveRegionMode && mode == ((LiveRegionMode) obj).mode) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        if (mode == 0) {
            return "Polite";
        }
        if (mode == 1) {
            return "Assertive";
        }
        return "Unknown";
    }
}
