/*
 * Holds two shared constants built once when the class loads.
 */
package app.core;

public final class DefaultSpecs {
    public static final JobKey defaultSpring = new JobKey(0);
    public static final VariantHolder defaultTween = new VariantHolder(8);
}
