// Kotlin's Reflection (kotlin.jvm.internal) under its shrunk name: a is its factory, the served ReflectionFactory,
// and g its property1, which gives the property reference itself as the KProperty1.
package app.core;

import kotlin.jvm.internal.ReflectionFactory;

public final class jM0 extends ReflectionFactory {
    public static final jM0 a = new jM0();

    public be0 g(vG0 property) {
        return (be0) property1(property);
    }
}
