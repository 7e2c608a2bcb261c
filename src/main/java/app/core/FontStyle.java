/*
 * A value type wrapping an int style. Equality and hash use only that int, and toString names 0
 * Normal, 1 Italic and any other value Invalid.
 */
package app.core;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
