/*
 * Pairs a boxed scale with a mutable unit continuation; two instances are equal when the scales
 * are equal and the units match by CoreUtils.areEqual.
 */
package app.core;

public final class OptionalScale {
    
    public final Float scale;
    public TaskContinuation unit;
    
    public OptionalScale(final Float scale, final TaskContinuation unit) {
        this.scale = scale;
        this.unit = unit;
    }
    
    @Override
	public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OptionalScale) {
            final OptionalScale optionalScale = (OptionalScale)o;
            if (optionalScale.scale.equals(this.scale) && CoreUtils.areEqual(optionalScale.unit, this.unit)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
	public final int hashCode() {
        // Both fields are dereferenced here, so hashCode needs a non-null scale and unit; equals
        // needs a non-null scale on the compared object.
        return this.unit.hashCode() + ColorMath.hashStep(0, this.scale.hashCode() * 31, 31);
    }
}
