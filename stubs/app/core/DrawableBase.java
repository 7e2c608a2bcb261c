// Shrunk name of Material's MaterialShapeDrawable.MaterialShapeDrawableState (a shape drawable's constant state):
// a same-name subclass that hands on to it, with the two constructors its subclasses call.
package app.core;

public class DrawableBase extends RectDrawable.ShapeState {
    public DrawableBase(DrawableState state) {
        super(state);
    }

    public DrawableBase(DrawableBase other) {
        super(other);
    }
}
