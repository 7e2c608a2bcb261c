/*
 * Maps a value through a power curve after clamping negatives to zero; mode 0 applies the inverse
 * exponent. With exponent 2, mode 0 turns 9 into 3, while any other mode turns 3 into 9.
 */
package app.core;

import app.core.LL;

public final class PowerCurve implements LL {
    // 0: raises to 1 / exponent, otherwise to exponent
    public final int mode;
    public final double exponent;

    public PowerCurve(int mode, double alpha) {
        this.mode = mode;
        this.exponent = alpha;
    }

    @Override
    public final double c(double value) {
        switch (this.mode) {
            case 0:
                if (value < 0.0d) {
                    value = 0.0d;
                }
                return Math.pow(value, 1 / this.exponent);
            default:
                if (value < 0.0d) {
                    value = 0.0d;
                }
                return Math.pow(value, this.exponent);
        }
    }
}
