/*
 * Supplies one of two lazily requested values for a ClassScopeProvider, chosen by the kind given
 * at construction.
 */
package app.core;

import java.util.Collection;

public final class SupertypesSupplier implements NoArgFunction {
    public final int kind;
    public final ClassScopeProvider owner;

    public SupertypesSupplier(ClassScopeProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 looks up the member, any other kind returns the supertypes of the class
    @Override
    public final Object invoke() {
        ClassScopeProvider owner = this.owner;
        switch (kind) {
            case 0: {
                MemberName name = MemberName.LOOKUP_NAME;
                ScopeFilter filter = ScopeFilter.LOOKUP_FILTER;
                LookupSource location = LookupSource.FROM_BUILTINS;
                // Looks up members with the fixed LOOKUP_NAME and LOOKUP_FILTER constants.
                return owner.findMembers(name, filter);
            }
            default: {
                DeclaredClass classDescriptor = owner.classDescriptor;
                // The descriptor's type constructor must be a ClassTypeConstructor; any other type
                // fails the cast.
                Collection supertypes = ((ClassTypeConstructor) classDescriptor.typeConstructor()).getSupertypes();
                return supertypes;
            }
        }
    }
}
