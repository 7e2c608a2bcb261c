/*
 * Interface with two lookups: one returns a collection filtered by a KindFilter and a name
 * predicate, and the other resolves one ClassDescriptor by name at a lookup location.
 */
package app.core;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

public interface Resolver {
    Collection resolveCollection(KindFilter filter, Function1 nameFilter);

    ClassDescriptor resolveSource(NameRef name, LookupLocation location);
}
