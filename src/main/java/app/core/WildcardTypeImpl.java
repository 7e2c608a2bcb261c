/*
 * Wraps a java.lang.reflect.WildcardType as a ReflectType and reduces it to the single bound it
 * carries. toProjection wraps that bound by kind: PrimitiveTypeImpl for primitive classes,
 * ArrayTypeImpl for generic arrays and array classes, another WildcardTypeImpl for nested
 * wildcards, and ClassTypeImpl otherwise. getAnnotations always returns an empty list.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeImpl extends ReflectType implements ReflectTypeHolder {
    public final WildcardType wildcardType;

    public WildcardTypeImpl(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }

    @Override
    public final Type getJavaType() {
        return this.wildcardType;
    }

    public final ReflectType toProjection() {
        WildcardType wildcardType = this.wildcardType;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        // A wildcard with more than one bound of either kind is refused before either bound is
        // inspected.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + wildcardType);
        }
        // A lower bound takes precedence over an upper bound. For example, ? super Integer returns
        // a ClassTypeImpl over Integer.
        if (lowerBounds.length == 1) {
            Object single = ArrayUtils.single(lowerBounds);
            RuntimeHelpers.checkNotNullExpressionValue(single, "single(...)");
            Type type2 = (Type) single;
            boolean z = type2 instanceof Class;
            if (z && ((Class) type2).isPrimitive()) {
                return new PrimitiveTypeImpl((Class) type2);
            }
            if ((type2 instanceof GenericArrayType) || (z && ((Class) type2).isArray())) {
                return new ArrayTypeImpl(type2);
            }
            if (type2 instanceof WildcardType) {
                return new WildcardTypeImpl((WildcardType) type2);
            }
            return new ClassTypeImpl(type2);
        }
        // This is reached only when there is no lower bound. An upper bound other than Object, as
        // in ? extends Number, is wrapped the same way a lower bound is.
        if (upperBounds.length == 1) {
            Type type3 = (Type) ArrayUtils.single(upperBounds);
            // An upper bound of Object carries no information
            if (!RuntimeHelpers.areEqual(type3, Object.class)) {
                RuntimeHelpers.checkNotNull(type3);
                boolean z2 = type3 instanceof Class;
                if (z2 && ((Class) type3).isPrimitive()) {
                    return new PrimitiveTypeImpl((Class) type3);
                }
                if ((type3 instanceof GenericArrayType) || (z2 && ((Class) type3).isArray())) {
                    return new ArrayTypeImpl(type3);
                }
                if (type3 instanceof WildcardType) {
                    return new WildcardTypeImpl((WildcardType) type3);
                }
                return new ClassTypeImpl(type3);
            }
        }
        // Null comes back for an unbounded ? or for ? extends Object, where both tests above fall
        // through.
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyCollections.LIST;
    }
}
