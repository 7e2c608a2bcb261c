// app.core's name for kotlin-reflect's FqName (kotlin.reflect.jvm.internal.impl.name.FqName), which it wraps and
// hands on to. It can't be the real class itself: AnnotationClassIds reads the unsafe form as a field
// (fqName.unsafeName), where the real final class has only toUnsafe(). parent() and unsafeName give the real types.
package app.core;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

public final class FqName {
    public final kotlin.reflect.jvm.internal.impl.name.FqName real;
    public final FqNameUnsafe unsafeName;

    public FqName(String fqName) {
        this(new kotlin.reflect.jvm.internal.impl.name.FqName(fqName));
    }

    public FqName(kotlin.reflect.jvm.internal.impl.name.FqName real) {
        this.real = real;
        this.unsafeName = real.toUnsafe();
    }

    public kotlin.reflect.jvm.internal.impl.name.FqName parent() {
        return real.parent();
    }

    public String asString() {
        return real.asString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && real.equals(((FqName) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
