/*
 * One Producer whose kind chooses what it computes for a PackageView. Kind 0 gives the fragments
 * for the view's qualified name from the module's provider, kind 1 whether that name is empty
 * there, and any other kind a combined member scope. Kinds 0 and 1 call module.assertValid before
 * reading the lazily created provider.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ScopeSupplier implements Producer {

    public final int kind;
    public final PackageView owner;

    public ScopeSupplier(PackageView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PackageView view = this.owner;
                ModuleState module = view.module;
                module.assertValid();
                return CommonUtils.fragmentsOf((FragmentProvider) module.providerLazy.getValue(), view.fqName);
            }
            case 1: {
                PackageView view = this.owner;
                ModuleState module = view.module;
                module.assertValid();
                return CommonUtils.isEmptyIn((FragmentProvider) module.providerLazy.getValue(), view.fqName);
            }
            default: {
                PackageView view = this.owner;
                // If the view's emptyFlag property reads true, the shared EmptyScope is returned
                // and no scope is built.
                if (((Boolean) CoroutineScopes.getValue(view.emptyFlag, PackageView.properties[1])).booleanValue()) {
                    return EmptyScope.INSTANCE;
                }
                List<PackageFragment> fragments = (List) CoroutineScopes.getValue(view.fragmentList, PackageView.properties[0]);
                ArrayList arrayList = new ArrayList(CollectionSizeHelper.sizeOrDefault(fragments, 10));
                for (PackageFragment fragment : fragments) {
                    arrayList.add(fragment.getMemberScope());
                }
                ModuleState module = view.module;
                QualifiedName fqName = view.fqName;
                // The scope list is each fragment's member scope in order, followed by a
                // NestedPackageScope for the same module and name; the debug name reads "package
                // view scope for <fqName> in <module name>".
                ArrayList scopes = ListUtils.plus(arrayList, new NestedPackageScope(module, fqName));
                return CommonUtils.createScope("package view scope for " + fqName + " in " + module.getName(), scopes);
            }
        }
    }
}
