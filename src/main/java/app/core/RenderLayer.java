/*
 * Declares a drawable render layer. It offers getters and setters for transform and appearance
 * properties such as alpha, rotation, scale, translation, pivot, elevation and shadow colours. It
 * also covers clipping and outline setup, a draw call, and lifecycle operations: pause, resume,
 * invalidate, reset and display-list discard.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {
    /**
     * Interface fields are implicitly public static final, so this one constant is shared by every
     * implementation.
     */
    ItemType DEFAULT_INSTANCE = ItemType.DEFAULT;

    float getAlpha();

    int getAmbientShadowColor();

    int getSpotShadowColor();

    float getRotationZ();

    float getRotationX();

    float getRotationY();

    float getScaleX();

    float getScaleY();

    float getCameraDistance();

    float getTranslationX();

    float getTranslationY();

    long getPivot();

    long getTopLeft();

    Matrix getMatrix();

    void setAlpha(float f);

    void setBlendMode(int i);

    void setClip(boolean z);

    void setColorFilter(ColorFilter2 colorFilter);

    void setElevation(float f);

    void setOutline(Outline outline, long j);

    void setPivot(long j);

    void setPosition(int i, int i2, long j);

    void setScaleX(float f);

    void setScaleY(float f);

    void setTopLeft(long j);

    void setSize(long j);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void draw(Handler22 handler22, DelayUnit delayUnit, LayerScope layerScope, Paint2 paint);

    /**
     * Implementations that do not override this report themselves as valid in every state.
     */
    default boolean isValid() {
        return true;
    }

    void pause();

    void resume();

    void discardDisplayList();

    void invalidate();

    void reset();

    float getElevation();
}
