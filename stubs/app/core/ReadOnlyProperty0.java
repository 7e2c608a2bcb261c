// Stands in for kotlin.reflect.KProperty0 (with kotlin-reflect's getter access) under the name DeserializedProperty
// implements: its getter, its value, and a call reads it.
package app.core;

public interface ReadOnlyProperty0 extends kotlin.jvm.functions.Function0<Object> {
    PropertyGetter getGetter();

    Object get();

    GetterBase getGetterImpl();
}
