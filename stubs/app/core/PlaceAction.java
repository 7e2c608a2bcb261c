// The placement block of Compose's intrinsic-size modifier under another name: PlacementLambda's block (it places its
// one placeable at (0, 0), mirrored for right to left). Kind 6 is the only kind the built files make.
package app.core;

public final class PlaceAction extends PlacementLambda {
    public PlaceAction(Placeable placeable, int kind) {
        super(placeable, kind);
    }
}
