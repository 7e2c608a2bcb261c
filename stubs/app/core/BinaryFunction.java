// Stands in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under another name.
package app.core;

public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
