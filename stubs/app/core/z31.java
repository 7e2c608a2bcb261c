// RxJava 2's SubscriptionHelper under the library copies' shrunk name: c is validate(n).
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class z31 {
    private z31() {
    }

    public static boolean c(long n) {
        return SubscriptionHelper.validate(n);
    }
}
