// Material's DrawerLayoutUtils constants under a shrunk name: the alpha of the default scrim colour 0x99000000.
package app.core;

public final class Interpolators {
    public static final int scrimCurve = 0x99;

    private Interpolators() {
    }
}
