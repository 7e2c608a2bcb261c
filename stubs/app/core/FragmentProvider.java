// Stands in for kotlin-reflect's PackageFragmentProvider as the package view copy (ScopeSupplier) reads it: the
// fragments a module holds for a package.
package app.core;

import java.util.List;

public interface FragmentProvider {
    List<PackageFragment> fragments(QualifiedName fqName);

    /** Whether the module holds no fragment of the package. */
    default boolean isEmpty(QualifiedName fqName) {
        return fragments(fqName).isEmpty();
    }
}
