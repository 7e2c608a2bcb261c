// kotlin-reflect's MemberScope under the name FilteredClassesScope (its InnerClassesScopeWrapper) gives it: only the
// members that scope reads.
package app.core;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public interface WorkerScope {
    Set getFunctionNames();

    Set getVariableNames();

    Set getClassifierNames();

    ClassifierInfo getClassifier(Key name, LookupSite location);

    Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);
}
