/*
 * Wraps a single string as a serializable value with value-based equality, hashing and toString.
 */
package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public final class FinishReason {
    public static final FinishReasonCompanion Companion = new FinishReasonCompanion();
    public final String value;

    public FinishReason(String value) {
        this.value = value;
    }

    /**
     * Produces "FinishReason(value=" followed by the value and ")"; toString delegates here.
     */
    public static String describe(String value) {
        return Strings.concat("FinishReason(value=", value, ")");
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    @Override
    public final int hashCode() {
        // Dereferences value, so a null value makes hashCode throw even though equals can still
        // compare it.
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once; otherwise the other object must be a FinishReason with
        // an equal value.
        if(this != other) {
            if(other instanceof FinishReason) {
                if(Intrinsics.areEqual(this.value, ((FinishReason)other).value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
