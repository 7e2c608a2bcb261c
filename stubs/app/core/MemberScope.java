// Stands in for kotlin-reflect's MemberScope (not served): the names and members a scope holds.
package app.core;

import java.util.Collection;
import java.util.Set;

public interface MemberScope {
    Set getClassifierNames();

    Classifier getClassifier(Name name);

    PropertyDescriptor getPropertyDescriptors(Name name);

    Collection getFunctions(Name name);

    Set getFunctionNames();

    Set getVariableNames();
}
