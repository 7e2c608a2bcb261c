// The holder of two lazy values that LazyValueSupplier reads (index 0 the primary, any other the secondary).
package app.core;

import kotlin.Lazy;

public class ProviderHolder {
    public final Lazy<?> primary;
    public final Lazy<?> secondary;

    public ProviderHolder(Lazy<?> primary, Lazy<?> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
