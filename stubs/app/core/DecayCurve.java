// Stands in for Compose foundation's BringIntoViewSpec under a shrunk name: the spec to scroll with and the distance to scroll.
package app.core;

public interface DecayCurve {
    DecaySpec getSpec();

    float calculateOffset(float offset, float size, float containerSize);
}
