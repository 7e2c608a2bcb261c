/*
 * An Action2 that returns one of a holder's two values through Lazies.INSTANCE.get, chosen by
 * index.
 */
package app.core;

public final class LazyValueSupplier implements Action2 {
    public final int index;
    public final ProviderHolder holder;

    public LazyValueSupplier(ProviderHolder providerHolder, int i) {
        this.index = i;
        this.holder = providerHolder;
    }

    @Override
    public final Object invoke() {
        // Index 0 picks primary; any other index, such as 1 or -1, picks secondary.
        switch (this.index) {
            case 0:
                return Lazies.INSTANCE.get(this.holder.primary);
            default:
                return Lazies.INSTANCE.get(this.holder.secondary);
        }
    }
}
