package app.core;

import androidx.compose.ui.unit.Density;

/** Supplies the density that a draw cache scope reads its scales from. */
public interface ScaleSource {
    Density current();
}
