// Stands in for Compose animation-core's DecayAnimationSpecImpl (uG) under another shrunk name, from a float decay spec.
package app.core;

public final class ScrollScope extends uG {
    public ScrollScope(ScrollConfig floatDecaySpec) {
        super(floatDecaySpec);
    }
}
