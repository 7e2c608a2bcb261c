/*
 * Lookup operations on a reflective member: a containment check, filtering by FqName with a
 * predicate, fetching by FqName, listing items, reading state and resolving a query.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface EventRepository extends ReflectiveMember {
    boolean contains(EventRepository eventRepository);

    Collection filter(FqName fqName, Function1 function1);

    ItemFlow fetch(FqName fqName);

    List getItems();

    SimpleType getState();

    Object resolve(Query query);
}
