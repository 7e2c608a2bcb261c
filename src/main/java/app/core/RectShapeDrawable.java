/*
 * Drawable state that carries a RectF. newDrawable builds a RectDrawable, points its origin back
 * at this state and invalidates it. The copy constructor shares the same RectF object rather than
 * copying it.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectShapeDrawable extends DrawableBase {
   public final RectF rect;

   public RectShapeDrawable(DrawableState state, RectF rect) {
      super(state);
      this.rect = rect;
   }

   public RectShapeDrawable(RectShapeDrawable other) {
      super(other);
      this.rect = other.rect;
   }

   @Override
   public final Drawable newDrawable() {
      RectDrawable drawable = new RectDrawable(this);
      drawable.origin = this;
      drawable.invalidateSelf();
      return drawable;
   }
}
