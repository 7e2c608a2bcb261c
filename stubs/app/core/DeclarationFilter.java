// Stands in for kotlin-reflect's PlatformDependentDeclarationFilter (not served): whether a function of a
// class is taken as declared.
package app.core;

public interface DeclarationFilter {
    boolean isFunctionAvailable(Object classDescriptor, Object functionDescriptor);
}
