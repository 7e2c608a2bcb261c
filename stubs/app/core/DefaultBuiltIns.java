// Stands in for kotlin-reflect's DefaultBuiltIns (the one shared KotlinBuiltIns, made on first use) under a shrunk name.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DefaultBuiltIns extends KotlinBuiltIns {
    /** The shared instance, made when first asked for. */
    public static final Lazy instanceDelegate = LazyKt.lazy(DefaultBuiltIns::new);
}
