// Shrunk name of material3's ProgressIndicatorDefaults: a() = LinearStrokeCap.
package app.core;

public final class gG0 {
    private gG0() {
    }

    public static int a() {
        return PaywallBridges.linearStrokeCap();
    }
}
