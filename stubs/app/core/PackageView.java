// Stands in for kotlin-reflect's LazyPackageViewDescriptorImpl as ScopeSupplier computes its lazy values: the package
// of a module, its fragments (kind 0), whether it has none (kind 1) and its member scope (kind 2).
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public class PackageView {
    /** The delegated properties (fragments, empty), as Kotlin lists them for getValue. */
    public static final KProperty[] properties = {
        new PropertyReference1Impl(PackageView.class, "fragments", "getFragments()Ljava/util/List;", 0),
        new PropertyReference1Impl(PackageView.class, "empty", "getEmpty()Z", 0),
    };

    public final ModuleState module;
    public final QualifiedName fqName;
    public final Lazy<Object> fragmentList;
    public final Lazy<Object> emptyFlag;
    public final Lazy<Object> memberScope;

    public PackageView(ModuleState module, QualifiedName fqName) {
        this.module = module;
        this.fqName = fqName;
        this.fragmentList = LazyKt.lazy(new ScopeSupplier(this, 0));
        this.emptyFlag = LazyKt.lazy(new ScopeSupplier(this, 1));
        this.memberScope = LazyKt.lazy(new ScopeSupplier(this, 2));
    }
}
