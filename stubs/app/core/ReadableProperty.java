// Stands in for kotlin.reflect.KProperty1 as AdaptedPropertyReference names it: a property read from a receiver, with
// its getter bound (getBoundGetter).
package app.core;

public interface ReadableProperty extends ReflectedCallable, PropertyRef {
    PropertyGetter getBoundGetter();

    Object get(Object receiver);

    Object invoke(Object receiver);
}
