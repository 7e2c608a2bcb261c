package app.core;

/**
 * An action without arguments that gives back a result (Unit when it has none): Kotlin's Function0, raw, as the
 * lowered classes that implement it also extend the raw FunctionBase.
 */
public interface Action2 extends kotlin.jvm.functions.Function0 {
}
