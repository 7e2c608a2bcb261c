// Stands in for kotlin.jvm.functions.Function1 under a shrunk name: Java classes implement invoke(Object).
// Raw, as the lowered classes that implement it also extend the raw FunctionBase.
package app.core;

public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
