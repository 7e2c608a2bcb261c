// Stands in for the contributors a CompositeDeclarationResolver forwards to (kotlin-reflect's composite parts provider): none are registered here.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class ContributorRegistry {
    private ContributorRegistry() {
    }

    /** The registered contributors, in order: none. */
    public static final Iterator contributors = Collections.emptyIterator();
}
