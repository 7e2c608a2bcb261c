// app.core's name for kotlin-reflect's KotlinBuiltIns, which BuiltInsFallback (a copy of FallbackBuiltIns) extends:
// a subclass of the real class; initialize() is its createBuiltInsModule(true) (a fallback module) and
// declarationFilter() its platform-dependent declaration filter.
package app.core;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;

public abstract class BuiltInsBase extends KotlinBuiltIns {
    public BuiltInsBase(StorageContext storageManager) {
        super(storageManager);
    }

    public final void initialize() {
        createBuiltInsModule(true);
    }

    public abstract DeclarationFilter declarationFilter();

    @Override
    protected PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return declarationFilter();
    }
}
