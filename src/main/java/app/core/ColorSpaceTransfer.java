/*
 * Turns one colour component through the transfer function of an RGB colour space, with the
 * direction chosen at construction.
 */
package app.core;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements DoubleFunction {

    public final int direction;
    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(ColorSpace colorSpace, int direction) {
        this.direction = direction;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double apply2(double x) {
        // Direction 0 applies the opto-electronic transfer function (OETF). Any other value
        // applies its inverse, the EOTF. The colour space must be a ColorSpace.Rgb, or the cast
        // fails.
        switch (direction) {
            case 0:
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(x);
            default:
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(x);
        }
    }
}
