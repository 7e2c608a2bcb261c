/*
 * Exposes Preset.STANDARD as the DEFAULT preset constant.
 */
package app.core;

public abstract class Defaults4 {
    public static final Preset DEFAULT = Preset.STANDARD;
}
