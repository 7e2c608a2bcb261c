// Shrunk name of material3's ProgressIndicatorDefaults: a() = LinearStrokeCap.
package app.core;

public final class gG0 {
    /** LinearStrokeCap's value (LongCaptureLambda: 1, Round, draws the stop indicator as a circle). */
    public static final int b = a();

    private gG0() {
    }

    public static int a() {
        return PaywallBridges.linearStrokeCap();
    }
}
