/*
 * Describes a bound by width, height and an optional payload, and creates a BillingFlowCallback
 * from them. When a payload is present, it is first mapped through the context holder's mapper.
 * Equality and hashing cover all three fields.
 */
package app.core;

public final class ScaledBound implements CoroutineScopeType {
    public final float width;
    public final float height;
    public final Object payload;

    public ScaledBound(float f, float f2, Object obj) {
        this.width = f;
        this.height = f2;
        this.payload = obj;
    }

    public ScaledBound(Object obj) {
        this(1.0f, 1500.0f, obj);
    }

    @Override // app.core.CoroutineScopeType
    public final BoundResult create(ContextHolder contextHolder) {
        Object obj = this.payload;
        // A null payload stays null and the mapper is not called.
        return new BillingFlowCallback(this.width, this.height, obj == null ? null : (BoundValue) contextHolder.mapper.invoke(obj));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ScaledBound) {
            ScaledBound scaledBound = (ScaledBound) obj;
            if (scaledBound.width == this.width && scaledBound.height == this.height && RuntimeUtils.areEqual(scaledBound.payload, this.payload)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i;
        Object obj = this.payload;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        int i2 = i * 31;
        // The hash starts from the payload's hash, or 0 when there is none, times 31. Width is
        // mixed in through KeyBuilder.hash with 31, and then the height's Float hash is added.
        int c = KeyBuilder.hash(this.width, i2, 31);
        return Float.hashCode(this.height) + c;
    }
}
