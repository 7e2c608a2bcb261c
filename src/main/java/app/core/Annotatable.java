/*
 * Extends AnnotationHost with Binding lookup by FqName and an annotation listing.
 */
package app.core;

import java.util.Collection;

public interface Annotatable extends AnnotationHost {
    Binding resolve(FqName fqName);

    Collection getAnnotations();
}
