// Stands in for Compose ui-text's TextMotion under a shrunk name; it holds the real one.
package app.core;

import androidx.compose.ui.text.style.TextMotion;

public final class Extras {
    public final TextMotion motion;

    public Extras(TextMotion motion) {
        this.motion = motion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && motion.equals(((Extras) other).motion);
    }

    @Override
    public int hashCode() {
        return motion.hashCode();
    }
}
