// Stands in for the builder of the bound message that MessageBuilder2 merges (no file holds it): the last bound
// merged in wins.
package app.core;

public final class BoundBuilder {
    private BoundValue bound;

    public BoundBuilder(BoundValue bound) {
        this.bound = bound;
    }

    public void mergeMessage(BoundValue other) {
        if (other != BoundValue.DEFAULT_INSTANCE) {
            bound = other;
        }
    }

    public BoundValue buildPartial() {
        return bound;
    }
}
