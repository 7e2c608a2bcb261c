// Stands in for kotlin-reflect's DescriptorKindFilter as SupertypesSupplier looks members up by it; it hands on to the
// served filter. LOOKUP_FILTER lets every kind of member through.
package app.core;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class ScopeFilter {
    public static final ScopeFilter LOOKUP_FILTER = new ScopeFilter(DescriptorKindFilter.ALL);

    public final DescriptorKindFilter filter;

    public ScopeFilter(DescriptorKindFilter filter) {
        this.filter = filter;
    }
}
