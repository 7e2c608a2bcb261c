package app.core;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The billing config ("conf_billing_config"): the product ids of the premium plans, and the
 * in-app and subscription ids to query. BillingConfigSerializer reads and writes it.
 */
public final class ProductIdsCompanion {
    public static final ProductConfig Companion = new ProductConfig();

    /** Serializers of the fields, by element index; 5 and 6 are the id lists. */
    public static final Lazy[] lazySerializers = new Lazy[]{
            null, null, null, null, null,
            LazyKt.lazy(() -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            LazyKt.lazy(() -> new ArrayListSerializer(StringSerializer.INSTANCE)),
    };

    public final String lifetimePremium;
    public final String vipMemberSubs;
    public final String vip1Week;
    public final String vip1Month;
    public final String vip1Year;
    public final List<String> inAppSkus;
    public final List<String> subscribeSkus;

    /** All defaults. */
    public ProductIdsCompanion() {
        this(0, null, null, null, null, null, null, null);
    }

    /**
     * Bit n of seen is set when element n was read; the others take their defaults. The id lists
     * default to the lifetime product and the subscription product.
     */
    public ProductIdsCompanion(int seen, String lifetimePremium, String vipMemberSubs, String vip1Week, String vip1Month,
            String vip1Year, List<String> inAppSkus, List<String> subscribeSkus) {
        this.lifetimePremium = (seen & 1) != 0 ? lifetimePremium : "lifetime_vip";
        this.vipMemberSubs = (seen & 2) != 0 ? vipMemberSubs : "premium_plan";
        this.vip1Week = (seen & 4) != 0 ? vip1Week : "premium-1-week";
        this.vip1Month = (seen & 8) != 0 ? vip1Month : "premium-1-month";
        this.vip1Year = (seen & 16) != 0 ? vip1Year : "premium-1-year";
        this.inAppSkus = (seen & 32) != 0 ? inAppSkus : Collections.singletonList(this.lifetimePremium);
        this.subscribeSkus = (seen & 64) != 0 ? subscribeSkus : Collections.singletonList(this.vipMemberSubs);
    }
}
