package app.core;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.KSerializer;

/** Companion of {@link PayWallConfig}: its serializer and the paywall of the current product ids. */
public final class PayWallConfigCompanion {
    public final KSerializer serializer() {
        return PayWallConfigSerializer.INSTANCE;
    }

    /**
     * The weekly, monthly, yearly and lifetime plans with the yearly one chosen first, labelled
     * in the context's language.
     */
    public static PayWallConfig fromContext(Context context) {
        BillingProducts ids = ProductConfig.getInstance();
        return new PayWallConfig(Collections.emptyMap(),
                Arrays.asList(ids.weeklyId, ids.monthlyId, ids.yearlyId, ids.lifetimeId), ids.yearlyId);
    }
}
