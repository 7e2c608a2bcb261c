// Stands in for Material's FloatingActionButtonImpl (package-private there) as its pre-draw listener reads it: the
// button view and the rotation last seen; update() turns the shape's compat shadow with the view (updateFromViewRotation).
package app.core;

import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class RotationHolder {
    public final View view;
    public final MaterialShapeDrawable shapeDrawable;
    public float rotation;

    public RotationHolder(View view, MaterialShapeDrawable shapeDrawable) {
        this.view = view;
        this.shapeDrawable = shapeDrawable;
        this.rotation = view.getRotation();
    }

    public void update() {
        if (this.shapeDrawable != null) {
            this.shapeDrawable.setShadowCompatRotation((int) this.rotation);
        }
    }
}
