// Stands in for firebase-inappmessaging's Logging (not served) under a shrunk name: the metrics path logs each
// attempt to record a click or dismissal. INSTANCE.get reads a kotlin.Lazy's value; lazy makes one (kotlin.lazy).
package app.core;

import android.util.Log;

public final class Lazies {
    // LazyValueSupplier reads a lazy value through the shared instance.
    public static final Lazies INSTANCE = new Lazies();

    private Lazies() {
    }

    public Object get(kotlin.Lazy<?> lazy) {
        return lazy.getValue();
    }

    public static void logAttempt() {
        Log.d("FIAM.Headless", "Attempting to record: message click to metrics logger");
    }

    /** kotlin.lazy(mode, initializer) under this shrunk name (DeserializedProperty's lazy getter). */
    public static J41 lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return sG.Q(mode, initializer);
    }
}
