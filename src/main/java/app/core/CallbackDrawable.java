package app.core;

import android.graphics.drawable.Drawable;

/**
 * Abstract drawable that also acts as a {@link Drawable.Callback}.
 */
public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableFeature {

  /**
   * Each subclass must implement this. It receives the drawable that changed.
   */
  public abstract void onDrawableChanged(Drawable drawable);
}
