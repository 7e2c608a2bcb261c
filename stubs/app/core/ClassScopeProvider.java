// Stands in for the kotlin-reflect class whose lazy values SupertypesSupplier computes (no file holds it): the class
// it describes and the lookup of its members by name and kind.
package app.core;

import java.util.Collection;

public abstract class ClassScopeProvider {
    /** The class described. */
    public final DeclaredClass classDescriptor;

    public ClassScopeProvider(DeclaredClass classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    /** The class's members with the given name that the filter lets through. */
    public abstract Collection<?> findMembers(MemberName name, ScopeFilter filter);
}
