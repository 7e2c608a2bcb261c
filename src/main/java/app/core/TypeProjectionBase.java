/*
 * Base for type projections whose equality, hash and text come from three abstract queries: the
 * star flag, the variance and the type. Subclasses supply those and replaceType, and the final
 * methods here combine them so two projections match only when all three agree.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase {
    
    public abstract TypeNode getType();
    
	public abstract Variance getVariance();
    
	public abstract boolean isStarProjection();
    
	public abstract TypeProjectionBase replaceType(final TypeRefinement refinement);
    
    @Override
	public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeProjectionBase)) {
            return false;
        }
        final TypeProjectionBase typeProjectionBase = (TypeProjectionBase)o;
        if (this.isStarProjection() == typeProjectionBase.isStarProjection() && this.getVariance() == typeProjectionBase.getVariance() && this.getType().equals(typeProjectionBase.getType())) {
            return true;
        }
        return false;
    }
    
    @Override
	public final int hashCode() {
        final int hashCode = this.getVariance().hashCode();
        // A type with no expected type adds a fixed 19 in place of its own hash, and a star
        // projection adds 17.
        if (TypeChecks.isNoExpectedType(this.getType())) {
            return hashCode * 31 + 19;
        }
        int n;
        if (this.isStarProjection()) {
            n = 17;
        }
        else {
            n = this.getType().hashCode();
        }
        return hashCode * 31 + n;
    }
    
    @Override
	public final String toString() {
        // Checked first, so a star projection prints "*" whatever its variance.
        if (this.isStarProjection()) {
            return "*";
        }
        // INVARIANT prints just the type; any other variance prints the variance, a space, then
        // the type.
        if (this.getVariance() == Variance.INVARIANT) {
            return this.getType().toString();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getVariance());
        sb.append(' ');
        sb.append(this.getType());
        return sb.toString();
    }
}
