// Stands in for kotlin-reflect's JavaWildcardType (a wildcard type with its annotations) under a shrunk name.
package app.core;

import java.util.Collection;

public interface ReflectTypeHolder {
    /** The type's annotations. */
    Collection getAnnotations();
}
