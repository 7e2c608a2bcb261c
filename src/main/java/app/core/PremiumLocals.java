package app.core;

/**
 * The values PremiumScreens.PremiumDialog provides to the paywall's children: the page index setter, the
 * plan selection setter and the snackbar host state. Outside the dialog they hold null.
 */
public final class PremiumLocals {
    public static final AdBridge indexSetter = new AdBridge(() -> null);
    public static final AdBridge selectionSetter = new AdBridge(() -> null);
    public static final AdBridge hostState = new AdBridge(() -> null);

    private PremiumLocals() {
    }
}
