// Reads the package-private fields of Material's SwipeDismissBehavior, which the shrunk build reached directly
// (app.core extension members SwipeDismissBehavior.q and .n hand on to these).
package com.google.android.material.behavior;

public final class SwipeDismissInternals {
    private SwipeDismissInternals() {
    }

    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    public static SwipeDismissBehavior.OnDismissListener listener(SwipeDismissBehavior<?> behavior) {
        return behavior.listener;
    }
}
