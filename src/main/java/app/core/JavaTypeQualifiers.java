/*
 * Value combining a nullability qualifier, a mutability qualifier and two flags for a Java type.
 * equals compares the two qualifiers with == and both booleans, and hashCode hashes the same four
 * fields. DEFAULT has neither qualifier and both flags false.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    
	public static final JavaTypeQualifiers DEFAULT;
    public final boolean definitelyNotNull;
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean isNullabilityQualifierForWarning;
    
    public JavaTypeQualifiers(final NullabilityQualifier nullability, final MutabilityQualifier mutability, final boolean definitelyNotNull, final boolean isNullabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }
    
	/**
	 * Shorthand with no mutability qualifier and isNullabilityQualifierForWarning false; DEFAULT
	 * is built through it.
	 */
	public JavaTypeQualifiers(final NullabilityQualifier nullability, final boolean definitelyNotNull) {
        this(nullability, null, definitelyNotNull, false);
    }
    
    @Override
	public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaTypeQualifiers)) {
            return false;
        }
        final JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers)o;
        return this.nullability == javaTypeQualifiers.nullability && this.mutability == javaTypeQualifiers.mutability && this.definitelyNotNull == javaTypeQualifiers.definitelyNotNull && this.isNullabilityQualifierForWarning == javaTypeQualifiers.isNullabilityQualifierForWarning;
    }
    
    @Override
	public final int hashCode() {
        // A null qualifier counts as 0, so DEFAULT enters the mixing step with hashCode 0 and
        // hashCode2 0.
        final NullabilityQualifier nullability = this.nullability;
        final int n = 0;
        int hashCode;
        if (nullability == null) {
            hashCode = 0;
        }
        else {
            hashCode = nullability.hashCode();
        }
        final MutabilityQualifier mutability = this.mutability;
        int hashCode2;
        if (mutability == null) {
            hashCode2 = n;
        }
        else {
            hashCode2 = mutability.hashCode();
        }
        // (hashCode * 31 + hashCode2) * 31 is passed with 31 and definitelyNotNull to
        // HashCodes.mixBoolean; Boolean.hashCode then adds 1231 for true or 1237 for false.
        final int h = HashCodes.mixBoolean((hashCode * 31 + hashCode2) * 31, 31, this.definitelyNotNull);
        return h + Boolean.hashCode(this.isNullabilityQualifierForWarning);
    }
    
    @Override
	public final String toString() {
        // Lists all four fields; an absent qualifier prints as "null".
        return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ')';
    }
    
    static {
        DEFAULT = new JavaTypeQualifiers(null, false);
    }
}
