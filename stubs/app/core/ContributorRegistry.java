// Stands in for the registry of SyntheticResolveExtension instances: kotlin-reflect at run time registers none.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class ContributorRegistry {
    private ContributorRegistry() {
    }

    public static final Iterator contributors = Collections.emptyIterator();
}
