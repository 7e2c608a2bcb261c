// Stands in for kotlin-reflect's SubpackagesScope (the subpackages of a package in a module) as ScopeSupplier
// appends it: as in the served scope, it holds no classifier, function or variable; subpackages are not members.
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NestedPackageScope implements MemberScope {
    public final ModuleState module;
    public final QualifiedName fqName;

    public NestedPackageScope(ModuleState module, QualifiedName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public Set getClassifierNames() {
        return Collections.emptySet();
    }

    @Override
    public Classifier getClassifier(Name name) {
        return null;
    }

    @Override
    public PropertyDescriptor getPropertyDescriptors(Name name) {
        return null;
    }

    @Override
    public Collection getFunctions(Name name) {
        return Collections.emptyList();
    }

    @Override
    public Set getFunctionNames() {
        return Collections.emptySet();
    }

    @Override
    public Set getVariableNames() {
        return Collections.emptySet();
    }
}
