/*
 * Fans each declaration request out to every contributor reachable through the shared iterator in
 * ContributorRegistry.contributors, visiting them in iteration order. The void methods let each
 * contributor write into the caller's list or result. The list-returning methods gather every
 * contributor's answer into a fresh list. amendProperty chains the contributors so that each one
 * refines the previous output.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

// Forwards every request to each contributor in the registry.
public final class CompositeDeclarationResolver implements DeclarationContributor {

    /**
     * Contributors append to the caller-supplied list in place, so entries from earlier
     * contributors come before those of later ones.
     */
    public final void contributeDeclarations(ClassDescriptor3 thisDescriptor, ArrayList list, ResolveContext c) {
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            ((DeclarationContributor) iterator.next()).contributeDeclarations(thisDescriptor, list, c);
        }
    }

    public final void contributeNamedDeclarations(ClassDescriptor3 thisDescriptor, NameRef name, ArrayList list, ResolveContext c) {
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            ((DeclarationContributor) iterator.next()).contributeNamedDeclarations(thisDescriptor, name, list, c);
        }
    }

    /**
     * Each contributor receives the same result object, so a later contributor sees, and may
     * overwrite, what earlier ones put there.
     */
    public final void contributeNamedDescriptor(ClassDescriptor3 thisDescriptor, NameRef name, Descriptor result, ResolveContext c) {
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            ((DeclarationContributor) iterator.next()).contributeNamedDescriptor(thisDescriptor, name, result, c);
        }
    }

    public final void contributeScopeDeclarations(ScopeOwner thisDescriptor, NameRef name, ArrayList list, ResolveContext c) {
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            ((DeclarationContributor) iterator.next()).contributeScopeDeclarations(thisDescriptor, name, list, c);
        }
    }

    /**
     * A new list is built on each call, and CollectionHelpers.addAll merges each contributor's
     * names into it; with no contributors the result is empty.
     */
    public final ArrayList getMemberNames(ClassDescriptor3 thisDescriptor, ResolveContext c) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            CollectionHelpers.addAll(((DeclarationContributor) iterator.next()).getMemberNames(thisDescriptor, c), list);
        }
        return list;
    }

    public final ArrayList getSupertypesForQualifiedName(ClassDescriptor3 thisDescriptor, ResolveContext c) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            CollectionHelpers.addAll(((DeclarationContributor) iterator.next()).getSupertypesForQualifiedName(thisDescriptor, c), list);
        }
        return list;
    }

    /**
     * Results are merged in contributor order, with no check for duplicates.
     */
    public final ArrayList getImplicitExtensions(ScopeOwner thisDescriptor, ResolveContext c) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            CollectionHelpers.addAll(((DeclarationContributor) iterator.next()).getImplicitExtensions(thisDescriptor, c), list);
        }
        return list;
    }

    /**
     * Works as a fold: the value returned by one contributor becomes the input of the next, so
     * order matters. With no contributors the original propertyDescriptor is returned unchanged.
     */
    public final PropertyDecl amendProperty(ClassDescriptor3 thisDescriptor, PropertyDecl propertyDescriptor, ResolveContext c) {
        Iterator iterator = ContributorRegistry.contributors;
        while (iterator.hasNext()) {
            propertyDescriptor = ((DeclarationContributor) iterator.next()).amendProperty(thisDescriptor, propertyDescriptor, c);
        }
        return propertyDescriptor;
    }
}
