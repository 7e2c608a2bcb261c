// Stands in for kotlin-reflect's TypeConstructor (what a type is built from: its declaration, parameters, supertypes) under a shrunk name.
package app.core;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor {
    /** The classifier that declares the type, or null. */
    Object getDeclarationDescriptor();

    Collection getSupertypes();

    /** Whether the type can be written in source. */
    boolean isDenotable();

    List getParameters();

    /** The built-ins the type belongs to. */
    Object getBuiltIns();
}
