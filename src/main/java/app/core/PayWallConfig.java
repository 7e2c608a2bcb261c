/*
 * Serializable paywall settings: a plan list, a default plan and a plan recommendation map, plus
 * three label maps keyed by product id. The seven-argument constructor takes a bitmask of the
 * properties that were present. The first three must be there, and each missing label map is built
 * from ProductConfig's weekly, monthly, yearly and lifetime ids with localized strings from
 * AppContext. The three-argument constructor always builds all three label maps that way.
 * Equality, hashing and toString use only the first three properties.
 */
package app.core;

import clear.todo.list.calendar.task.board.R;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import pixie.clear.todo.TodoApp;

@Serializable
public final class PayWallConfig {
    public static final PayWallConfigCompanion Companion = new PayWallConfigCompanion();
    /**
     * Holds one lazy serializer per property in declaration order. Index 1, the String
     * defaultPlan, has none and is null. PUBLICATION mode lets racing threads each run the
     * initializer, but only one value is published.
     */
    public static final Lazy[] serializers;

    // --- Fields ---
    public final List plans;
    public final String defaultPlan;
    public final Map planRecommendation;
    /**
     * Each label map goes from a product id to display text; the lifetime id maps to the
     * purchase_once string in both this map and recurringLabels.
     */
    public final Map durationLabels;
    public final Map recurringLabels;
    public final Map lifetimeLabels;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{
                LazyFactory.create(mode, new DefaultValueSupplier(1)),
                null,
                LazyFactory.create(mode, new DefaultValueSupplier(2)),
                LazyFactory.create(mode, new DefaultValueSupplier(3)),
                LazyFactory.create(mode, new DefaultValueSupplier(4)),
                LazyFactory.create(mode, new DefaultValueSupplier(5))
        };
    }

    // --- Public constructors ---

    public PayWallConfig(int seen, List plans, String defaultPlan, Map planRecommendation, Map durationLabels,
            Map recurringLabels, Map lifetimeLabels) {
        // the first three fields have no defaults
        if (7 != (seen & 7)) {
            // Bit 0 is plans, bit 1 defaultPlan, bit 2 planRecommendation, then 8, 0x10 and 0x20
            // for the label maps. Example: seen 0x0F keeps the first three and durationLabels and
            // defaults the other two, while seen 0x05 lacks defaultPlan and throws here.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PayWallConfigSerializer.INSTANCE.getDescriptor());
        }
        this.plans = plans;
        this.defaultPlan = defaultPlan;
        this.planRecommendation = planRecommendation;
        // Default durations: week, bill_month, bill_year and purchase_once. Building them needs
        // ProductConfig and the application context to be available.
        if ((seen & 8) == 0) {
            String weeklyId = ProductConfig.getInstance().weeklyId;
            TodoApp todoApp = TodoApp.instance;
            String string = AppContext.get().getString(R.string.week);
            KeyValuePair pair = new KeyValuePair(weeklyId, string);
            String monthlyId = ProductConfig.getInstance().monthlyId;
            String string1 = AppContext.get().getString(R.string.bill_month);
            KeyValuePair pair1 = new KeyValuePair(monthlyId, string1);
            String yearlyId = ProductConfig.getInstance().yearlyId;
            String string2 = AppContext.get().getString(R.string.bill_year);
            KeyValuePair pair2 = new KeyValuePair(yearlyId, string2);
            String lifetimeId = ProductConfig.getInstance().lifetimeId;
            String string3 = AppContext.get().getString(R.string.purchase_once);
            KeyValuePair pair3 = new KeyValuePair(lifetimeId, string3);
            this.durationLabels = MapUtils.mapOf(new KeyValuePair[]{pair, pair1, pair2, pair3});
        } else {
            this.durationLabels = durationLabels;
        }
        // Default recurring labels: bill_weekly, bill_monthly, bill_yearly and purchase_once.
        if ((seen & 0x10) == 0) {
            String weeklyId = ProductConfig.getInstance().weeklyId;
            TodoApp todoApp = TodoApp.instance;
            String string = AppContext.get().getString(R.string.bill_weekly);
            KeyValuePair pair = new KeyValuePair(weeklyId, string);
            String monthlyId = ProductConfig.getInstance().monthlyId;
            String string1 = AppContext.get().getString(R.string.bill_monthly);
            KeyValuePair pair1 = new KeyValuePair(monthlyId, string1);
            String yearlyId = ProductConfig.getInstance().yearlyId;
            String string2 = AppContext.get().getString(R.string.bill_yearly);
            KeyValuePair pair2 = new KeyValuePair(yearlyId, string2);
            String lifetimeId = ProductConfig.getInstance().lifetimeId;
            String string3 = AppContext.get().getString(R.string.purchase_once);
            KeyValuePair pair3 = new KeyValuePair(lifetimeId, string3);
            this.recurringLabels = MapUtils.mapOf(new KeyValuePair[]{pair, pair1, pair2, pair3});
        } else {
            this.recurringLabels = recurringLabels;
        }
        // Default lifetime labels: weekly, monthly, yearly and lifetime_membership.
        if ((seen & 0x20) == 0) {
            String weeklyId = ProductConfig.getInstance().weeklyId;
            TodoApp todoApp = TodoApp.instance;
            String string = AppContext.get().getString(R.string.weekly);
            KeyValuePair pair = new KeyValuePair(weeklyId, string);
            String monthlyId = ProductConfig.getInstance().monthlyId;
            String string1 = AppContext.get().getString(R.string.monthly);
            KeyValuePair pair1 = new KeyValuePair(monthlyId, string1);
            String yearlyId = ProductConfig.getInstance().yearlyId;
            String string2 = AppContext.get().getString(R.string.yearly);
            KeyValuePair pair2 = new KeyValuePair(yearlyId, string2);
            String lifetimeId = ProductConfig.getInstance().lifetimeId;
            String string3 = AppContext.get().getString(R.string.lifetime_membership);
            KeyValuePair pair3 = new KeyValuePair(lifetimeId, string3);
            this.lifetimeLabels = MapUtils.mapOf(new KeyValuePair[]{pair, pair1, pair2, pair3});
            // Returning here keeps the final field from being assigned a second time below.
            return;
        }
        this.lifetimeLabels = lifetimeLabels;
    }

    /**
     * Builds a config in code. The result equals the seven-argument path with bits 3 to 5 clear,
     * so all three label maps take their defaults.
     */
    public PayWallConfig(Map planRecommendation, List plans, String defaultPlan) {
        this.plans = plans;
        this.defaultPlan = defaultPlan;
        this.planRecommendation = planRecommendation;
        String weeklyId = ProductConfig.getInstance().weeklyId;
        TodoApp todoApp = TodoApp.instance;
        String string = AppContext.get().getString(R.string.week);
        KeyValuePair pair = new KeyValuePair(weeklyId, string);
        String monthlyId = ProductConfig.getInstance().monthlyId;
        String string1 = AppContext.get().getString(R.string.bill_month);
        KeyValuePair pair1 = new KeyValuePair(monthlyId, string1);
        String yearlyId = ProductConfig.getInstance().yearlyId;
        String string2 = AppContext.get().getString(R.string.bill_year);
        KeyValuePair pair2 = new KeyValuePair(yearlyId, string2);
        String lifetimeId = ProductConfig.getInstance().lifetimeId;
        String string3 = AppContext.get().getString(R.string.purchase_once);
        KeyValuePair pair3 = new KeyValuePair(lifetimeId, string3);
        this.durationLabels = MapUtils.mapOf(new KeyValuePair[]{pair, pair1, pair2, pair3});
        String string4 = ProductConfig.getInstance().weeklyId;
        String string5 = AppContext.get().getString(R.string.bill_weekly);
        KeyValuePair pair4 = new KeyValuePair(string4, string5);
        String string6 = ProductConfig.getInstance().monthlyId;
        String string7 = AppContext.get().getString(R.string.bill_monthly);
        KeyValuePair pair5 = new KeyValuePair(string6, string7);
        String string8 = ProductConfig.getInstance().yearlyId;
        String string9 = AppContext.get().getString(R.string.bill_yearly);
        KeyValuePair pair6 = new KeyValuePair(string8, string9);
        String string10 = ProductConfig.getInstance().lifetimeId;
        String string11 = AppContext.get().getString(R.string.purchase_once);
        KeyValuePair pair7 = new KeyValuePair(string10, string11);
        this.recurringLabels = MapUtils.mapOf(new KeyValuePair[]{pair4, pair5, pair6, pair7});
        String string12 = ProductConfig.getInstance().weeklyId;
        String string13 = AppContext.get().getString(R.string.weekly);
        KeyValuePair pair8 = new KeyValuePair(string12, string13);
        String string14 = ProductConfig.getInstance().monthlyId;
        String string15 = AppContext.get().getString(R.string.monthly);
        KeyValuePair pair9 = new KeyValuePair(string14, string15);
        String string16 = ProductConfig.getInstance().yearlyId;
        String string17 = AppContext.get().getString(R.string.yearly);
        KeyValuePair pair10 = new KeyValuePair(string16, string17);
        String string18 = ProductConfig.getInstance().lifetimeId;
        String string19 = AppContext.get().getString(R.string.lifetime_membership);
        KeyValuePair pair11 = new KeyValuePair(string18, string19);
        this.lifetimeLabels = MapUtils.mapOf(new KeyValuePair[]{pair8, pair9, pair10, pair11});
    }

    // --- Public methods ---

    /** The paywall of the current product ids. */
    public static PayWallConfig fromContext(android.content.Context context) {
        return PayWallConfigCompanion.fromContext(context);
    }

    /**
     * Configs that differ only in their label maps compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PayWallConfig)) {
            return false;
        } else {
            PayWallConfig config = (PayWallConfig) obj;
            if (!RuntimeUtils.areEqual(this.plans, config.plans)) {
                return false;
            } else if (!RuntimeUtils.areEqual(this.defaultPlan, config.defaultPlan)) {
                return false;
            } else if (!RuntimeUtils.areEqual(this.planRecommendation, config.planRecommendation)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on plans and planRecommendation, so a null in either throws
        // here.
        int hash = HashCodes.combine(this.plans.hashCode() * 31, 31, this.defaultPlan);
        return this.planRecommendation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Label maps are left out of the text.
        return "PayWallConfig(plans=" + this.plans + ", defaultPlan=" + this.defaultPlan + ", planRecommendation=" + this.planRecommendation + ")";
    }
}
