// A one-argument callback (Kotlin's Function1) under a shrunk name, as Action2 is Function0.
package app.core;

public interface ParamAction extends kotlin.jvm.functions.Function1 {
}
