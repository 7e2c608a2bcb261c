// The first commit's second name for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name.Name): the real
// class is final and named otherwise, so this wraps one and hands equality and text on to it.
package app.core;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NameRef {
    public final Name real;

    public NameRef(Name real) {
        this.real = real;
    }

    public String asString() {
        return real.asString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameRef && real.equals(((NameRef) other).real);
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
