/*
 * Holds a default spacing value read from DimensionTokens when the class loads.
 */
package app.core;

public abstract class SpacingDefaults {
    public static final float defaultSpacing = DimensionTokens.spacing;
}
