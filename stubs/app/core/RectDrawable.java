// Shrunk name of Material's CutoutDrawable (a MaterialShapeDrawable drawn from a state that carries a cut-out
// rectangle): a MaterialShapeDrawable over that state; origin is the state it was made from. Material keeps its
// state class (MaterialShapeDrawableState) protected, so ShapeState opens it to DrawableBase and DrawableState.
package app.core;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class RectDrawable extends MaterialShapeDrawable {
    public DrawableBase origin;

    public RectDrawable(DrawableBase state) {
        super(state);
        this.origin = state;
    }

    /** Material's MaterialShapeDrawableState, reachable from outside a MaterialShapeDrawable. */
    public static class ShapeState extends MaterialShapeDrawable.MaterialShapeDrawableState {
        public ShapeState(ShapeAppearanceModel shapeAppearanceModel, ElevationOverlayProvider elevationOverlayProvider) {
            super(shapeAppearanceModel, elevationOverlayProvider);
        }

        public ShapeState(ShapeState other) {
            super(other);
        }
    }
}
