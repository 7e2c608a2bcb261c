// Stands in for Kotlin's no-argument function type under the name ScopeSupplier (kotlin-reflect's lazy package view
// values) implements it by.
package app.core;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
