package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The id picks the role: 13 is the billing client's pending-purchases setting (one-time products
 * enabled), 29 reports a logged exception to crash reporting, 22 hands back its target.
 */
public final class PendingPurchasesPolicy implements Function0<Object>, Function1<Object, Object> {
    public final Object target;
    public final int id;

    public PendingPurchasesPolicy(int id) {
        this(null, id);
    }

    public PendingPurchasesPolicy(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    /** Pending purchases of one-time products are supported. */
    public boolean enableOneTimeProducts() {
        return id == 13;
    }

    @Override
    public Object invoke() {
        return target;
    }

    @Override
    public Object invoke(Object value) {
        if (id == 29 && value instanceof Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException((Throwable) value);
            } catch (RuntimeException e) {
                // Crash reporting is not set up (no Firebase app).
            }
        }
        return Unit.INSTANCE;
    }
}
