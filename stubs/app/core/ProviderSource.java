// The source ProviderLambda reads (a shrunk class in no file): the target its entries are made for, and whether
// it is enabled.
package app.core;

public final class ProviderSource {
    public final Object target;
    public final boolean enabled;

    public ProviderSource(Object target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
