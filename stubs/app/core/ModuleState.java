// Stands in for kotlin-reflect's ModuleDescriptorImpl as the package view copy (ScopeSupplier) reads it: its name,
// the lazily made provider of its package fragments, and the check that it is still valid.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class ModuleState {
    public final String name;
    public final Lazy<FragmentProvider> providerLazy;
    public volatile boolean valid = true;

    public ModuleState(String name, Function0<FragmentProvider> provider) {
        this.name = name;
        this.providerLazy = LazyKt.lazy(provider);
    }

    public String getName() {
        return name;
    }

    /** Throws once the module has been invalidated (kotlin-reflect's InvalidModuleException). */
    public void assertValid() {
        if (!valid) {
            throw new IllegalStateException("Accessing invalid module descriptor " + name);
        }
    }
}
