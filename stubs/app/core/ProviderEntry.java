// An entry that ProviderLambda lists (a shrunk class in no file): its target and which of the FragmentExtensions
// entries it is (0 primary, 1 secondary, 2 single).
package app.core;

public final class ProviderEntry {
    public final Object target;
    public final int kind;

    public ProviderEntry(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
