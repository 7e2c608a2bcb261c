// Stands in for kotlin-reflect's NoLookupLocation (where a member lookup comes from) under the name SupertypesSupplier
// uses; it hands on to the served constants.
package app.core;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LookupSource {
    public static final LookupSource FROM_BUILTINS = new LookupSource(NoLookupLocation.FROM_BUILTINS);

    public final NoLookupLocation location;

    public LookupSource(NoLookupLocation location) {
        this.location = location;
    }
}
