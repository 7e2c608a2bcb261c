// Stands in for kotlin-reflect's DefaultBuiltIns as ErrorTypeConstructor reads it (the lazy shared instance,
// which the served class keeps private): built-ins loaded from the served kotlin-reflect's class loader, as the
// served DefaultBuiltIns does.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltIns extends KotlinBuiltIns {
    public static final Lazy instanceDelegate = LazyKt.lazy(DefaultBuiltIns::new);

    public DefaultBuiltIns() {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        createBuiltInsModule(false);
    }
}
