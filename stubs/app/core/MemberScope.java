// The first commit's name for kotlin-reflect's MemberScope, as EmptyScope (a copy of MemberScope.Empty) implements
// it: the names and members a scope holds. Not the real interface: EmptyScope's lookups take a name alone
// (getClassifier(Name)...), where the real ones take a LookupLocation too (getContributedClassifier...).
package app.core;

import java.util.Collection;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface MemberScope {
    Set getClassifierNames();

    Classifier getClassifier(Name name);

    PropertyDescriptor getPropertyDescriptors(Name name);

    Collection getFunctions(Name name);

    Set getFunctionNames();

    Set getVariableNames();
}
