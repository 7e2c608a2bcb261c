/*
 * Supplies, on each call, the union of a map's key set with a set held alongside it, using the
 * first or second pair according to kind.
 */
package app.core;

public final class MergedKeySetSupplier implements Action2 {
    public final int kind;
    public final MapHolder mapHolder;
    public final SetHolder setHolder;

    public MergedKeySetSupplier(MapHolder mapHolder, SetHolder setHolder, int kind) {
        this.kind = kind;
        this.mapHolder = mapHolder;
        this.setHolder = setHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses the first map and set, and any other kind uses the second.
        switch (this.kind) {
            case 0:
                return SetOps.union(this.mapHolder.first.keySet(), (Iterable) this.setHolder.first());
            default:
                return SetOps.union(this.mapHolder.second.keySet(), (Iterable) this.setHolder.second());
        }
    }
}
