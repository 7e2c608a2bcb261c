/*
 * Computes one float value from a rectangle.
 */
package app.core;

import android.graphics.RectF;

public interface RectMeasure
{
    float measure(final RectF rect);
}
