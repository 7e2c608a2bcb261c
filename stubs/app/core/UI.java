// Compose ui's Density under its shrunk name: a() is the density (getDensity()).
package app.core;

import androidx.compose.ui.unit.Density;

public interface UI extends Density {
    default float a() {
        return getDensity();
    }
}
