/*
 * A property reference whose flags decide whether Kotlin reflection is tried. Bit 0 goes to the
 * base CallableReference, and bit 1 marks a synthetic Java property. For a synthetic reference,
 * compute returns this object, so toString uses the fixed fallback text and getReflected throws.
 * Otherwise the computed reflected property serves toString, getReflected and equality with other
 * PropertyRef values.
 */
package app.core;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public abstract class SyntheticPropertyReference extends CallableReference implements PropertyRef {

    public final boolean isSynthetic;

    public SyntheticPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // For example, flags 3 sets both bits, while flags 2 sets only isSynthetic.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        isSynthetic = (flags & 2) == 2;
    }

    @Override
    public final KCallable compute() {
        if (isSynthetic) {
            return this;
        }
        return super.compute();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SyntheticPropertyReference) {
            CallableReference reference = (SyntheticPropertyReference) other;
            return getOwner().equals(reference.getOwner()) && getName().equals(reference.getName()) && getSignature().equals(reference.getSignature()) && AppUtils.areEqual(getBoundReceiver(), reference.getBoundReceiver());
        }
        if (other instanceof PropertyRef) {
            return other.equals(compute());
        }
        return false;
    }

    @Override
    public final PropertyRef getReflected() {
        if (isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KCallable compute = compute();
        // compute returning this means no reflected property was produced, which is reported as
        // the reflection-unavailable error.
        if (compute == this) {
            throw new KotlinReflectionNotAvailableError();
        }
        return (PropertyRef) compute;
    }

    @Override
    public final int hashCode() {
        // Hashes only the owner, name and signature. equals also checks the bound receiver, so
        // references that are equal still share a hash.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public final String toString() {
        KCallable compute = compute();
        if (compute != this) {
            return compute.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
