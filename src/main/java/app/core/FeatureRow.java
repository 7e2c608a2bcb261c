package app.core;

import androidx.compose.runtime.Composer;

/** PremiumScreens.FeatureRow under the name the purchase options card calls it by. */
public final class FeatureRow {
    private FeatureRow() {
    }

    public static void render(String feature, Composer composer, int changed) {
        PremiumScreens.FeatureRow(feature, composer, changed);
    }
}
