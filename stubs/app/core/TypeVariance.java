// Stands in for kotlin-reflect's Variance as SwitchMapHolder and ReflectiveCaller name it under a shrunk name.
package app.core;

public enum TypeVariance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
