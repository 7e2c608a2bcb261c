/*
 * Static helpers over a corner radius packed into one long: the high 32 bits hold the x float's
 * bits and the low 32 hold y's; d renders the value as text.
 */
package app.core;

import app.core.v90;
import app.core.wn1;

public abstract class CornerRadius {
	public static final int b;
	public static final long a;

	static {
		b = 0;
		a = wn1.a(0.0F, 0.0F);
	}

	public static final boolean a(final long packed, final long other) {
		return packed == other;
	}

	public static final float b(final long packed) {
		return Float.intBitsToFloat((int) (packed >> 32));
	}

	public static final float c(final long packed) {
		return Float.intBitsToFloat((int) (packed & 0xffffffffL));
	}

	public static float getX(final long packed) {
		return b(packed);
	}

	public static float getY(final long packed) {
		return c(packed);
	}

	public static String d(final long packed) {
		// Float ==, so a NaN x or y always gives the elliptical form, while x = y = 3 gives the
		// circular one.
		if (b(packed) == c(packed)) {
			return "CornerRadius.circular(" + v90.p0(b(packed)) + ")";
		} else {
			return "CornerRadius.elliptical(" + v90.p0(b(packed)) + ", "
					+ v90.p0(c(packed)) + ")";
		}
	}
}
