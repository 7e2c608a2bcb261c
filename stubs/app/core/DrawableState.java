// Shrunk name of Material's MaterialShapeDrawable.MaterialShapeDrawableState as a state handed to a new state
// (the state a copy starts from): the real state, built from a shape model.
package app.core;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.ShapeAppearanceModel;

public class DrawableState extends RectDrawable.ShapeState {
    public DrawableState(ShapeAppearanceModel shapeAppearanceModel, ElevationOverlayProvider elevationOverlayProvider) {
        super(shapeAppearanceModel, elevationOverlayProvider);
    }
}
