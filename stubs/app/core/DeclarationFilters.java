// Stands in for kotlin-reflect's PlatformDependentDeclarationFilter.All (not served): every function is available.
package app.core;

public final class DeclarationFilters {
    public static final DeclarationFilter DEFAULT = (classDescriptor, functionDescriptor) -> true;

    private DeclarationFilters() {
    }
}
