package app.core;

import androidx.compose.ui.unit.Density;

/** Supplies the density that a draw cache scope reads its scales from. */
public interface ScaleSource {
    Density current();

    /** The packed size of the area drawn (Compose's BuildDrawCacheParams.size); unspecified where it is not known. */
    default long size() {
        return 0x7FC000007FC00000L;
    }
}
