/*
 * Builds a list of provider entries for source.target on demand. Kind 0 returns two entries,
 * primary then secondary. Any other kind returns the single entry when source.enabled is true, and
 * the shared empty list otherwise.
 */
package app.core;

public final class ProviderLambda implements Action2 {
    public final int kind;
    public final ProviderSource source;

    public ProviderLambda(ProviderSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionUtils.listOfAll(new ProviderEntry[] {
                        FragmentExtensions.primaryEntry(this.source.target),
                        FragmentExtensions.secondaryEntry(this.source.target)});
            default:
                ProviderSource providerSource = this.source;
                return providerSource.enabled
                        ? CollectionUtils.listOfOne(FragmentExtensions.singleEntry(providerSource.target))
                        : EmptyListHolder.INSTANCE;
        }
    }
}
