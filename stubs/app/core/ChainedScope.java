// Stands in for kotlin-reflect's ChainedMemberScope (CommonUtils.createScope): the members of several scopes, the
// first scope that has a name winning for single lookups.
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Chains the member scopes in list order. Name sets and function lookups gather the results of
 * every scope, and the name sets drop duplicates. Classifier and property lookups return the first
 * non-null answer, or null when no scope has one.
 */
public final class ChainedScope implements MemberScope {
    public final String debugName;
    public final List<MemberScope> scopes;

    public ChainedScope(String debugName, List<MemberScope> scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public Set getClassifierNames() {
        Set names = new LinkedHashSet();
        for (MemberScope scope : scopes) names.addAll(scope.getClassifierNames());
        return names;
    }

    @Override
    public Classifier getClassifier(Name name) {
        for (MemberScope scope : scopes) {
            Classifier classifier = scope.getClassifier(name);
            if (classifier != null) return classifier;
        }
        return null;
    }

    @Override
    public PropertyDescriptor getPropertyDescriptors(Name name) {
        for (MemberScope scope : scopes) {
            PropertyDescriptor property = scope.getPropertyDescriptors(name);
            if (property != null) return property;
        }
        return null;
    }

    @Override
    public Collection getFunctions(Name name) {
        List functions = new ArrayList();
        for (MemberScope scope : scopes) functions.addAll(scope.getFunctions(name));
        return functions;
    }

    @Override
    public Set getFunctionNames() {
        Set names = new LinkedHashSet();
        for (MemberScope scope : scopes) names.addAll(scope.getFunctionNames());
        return names;
    }

    @Override
    public Set getVariableNames() {
        Set names = new LinkedHashSet();
        for (MemberScope scope : scopes) names.addAll(scope.getVariableNames());
        return names;
    }

    @Override
    public String toString() {
        return debugName;
    }
}
