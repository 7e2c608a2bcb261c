// Stands in for kotlin-reflect's SyntheticResolveExtension (a contributor of synthetic declarations), which
// the served kotlin-reflect does not ship.
package app.core;

import java.util.ArrayList;

public interface DeclarationContributor {
    void contributeDeclarations(ClassDescriptor3 thisDescriptor, ArrayList list, ResolveContext c);

    void contributeNamedDeclarations(ClassDescriptor3 thisDescriptor, NameRef name, ArrayList list, ResolveContext c);

    void contributeNamedDescriptor(ClassDescriptor3 thisDescriptor, NameRef name, Descriptor result, ResolveContext c);

    void contributeScopeDeclarations(ScopeOwner thisDescriptor, NameRef name, ArrayList list, ResolveContext c);

    ArrayList getMemberNames(ClassDescriptor3 thisDescriptor, ResolveContext c);

    ArrayList getSupertypesForQualifiedName(ClassDescriptor3 thisDescriptor, ResolveContext c);

    ArrayList getImplicitExtensions(ScopeOwner thisDescriptor, ResolveContext c);

    PropertyDecl amendProperty(ClassDescriptor3 thisDescriptor, PropertyDecl propertyDescriptor, ResolveContext c);
}
