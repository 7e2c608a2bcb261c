// Stands in for Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under the name SupertypesSupplier
// implements.
package app.core;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
