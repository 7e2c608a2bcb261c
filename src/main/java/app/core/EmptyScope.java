/*
 * A MemberScope with no members, shared as INSTANCE: the name sets and the function lists are the
 * empty singletons, and classifier and property lookups return null for any name.
 */
package app.core;

import java.util.Collection;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EmptyScope implements MemberScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public Set getClassifierNames() {
        return EmptySet.EMPTY;
    }

    @Override
    public Classifier getClassifier(Name name) {
        // Lookups still reject a null name, even though the result never depends on it.
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public PropertyDescriptor getPropertyDescriptors(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    /**
     * Returns an empty list rather than null, so the result can be iterated directly.
     */
    @Override
    public Collection getFunctions(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.EMPTY;
    }

    @Override
    public Set getFunctionNames() {
        return EmptySet.EMPTY;
    }

    @Override
    public Set getVariableNames() {
        return EmptySet.EMPTY;
    }
}
