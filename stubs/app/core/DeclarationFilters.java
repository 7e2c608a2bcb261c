// app.core's name for kotlin-reflect's PlatformDependentDeclarationFilter.All, which DEFAULT hands on to.
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public final class DeclarationFilters {
    public static final DeclarationFilter DEFAULT = PlatformDependentDeclarationFilter.All.INSTANCE::isFunctionAvailable;

    private DeclarationFilters() {
    }
}
