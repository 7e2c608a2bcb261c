/*
 * Identifies an array type by its element type and how deeply it is nested. Equality, hashing and
 * text form all depend on both values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeKey {

    public final TypeKey elementType;
    public final int dimensions;

    public ArrayTypeKey(TypeKey typeKey, int i) {
        this.elementType = typeKey;
        this.dimensions = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayTypeKey)) {
            return false;
        }
        ArrayTypeKey other = (ArrayTypeKey) obj;
        TypeKey typeKey = other.elementType;
        // Two keys are equal only when both the element type and the dimension count match.
        return Intrinsics.areEqual(this.elementType, typeKey) && this.dimensions == other.dimensions;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.elementType.hashCode() * 31;
        // Combines the two fields as elementHash * 31 + dimensions, which agrees with equals.
        return Integer.hashCode(this.dimensions) + hashCode;
    }

    /**
     * Wraps the element type once per dimension. For example, two dimensions around element T give
     * "kotlin/Array<kotlin/Array<T>>", and zero dimensions give T's own text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.dimensions; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        int i2 = this.dimensions;
        for (int i = 0; i < i2; i++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
