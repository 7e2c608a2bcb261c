// Kotlin's KProperty1 (kotlin.reflect) under its shrunk name: the property a delegate is for.
package app.core;

public interface be0 extends kotlin.reflect.KProperty1 {
}
