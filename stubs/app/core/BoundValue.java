// Stands in for Compose animation's AnimationVector, a converted visibility threshold.
package app.core;

public interface BoundValue {
    // Under the same shrunk name, the bound message that MessageBuilder2 merges: its default instance and builder.
    BoundValue DEFAULT_INSTANCE = new BoundValue() {
    };

    static BoundBuilder newBuilder(BoundValue bound) {
        return new BoundBuilder(bound);
    }
}
