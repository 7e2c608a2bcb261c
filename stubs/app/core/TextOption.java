// Compose foundation's onTextLayout callback type ((TextLayoutResult) -> Unit, Kotlin's Function1) under a shrunk name.
package app.core;

public interface TextOption extends kotlin.jvm.functions.Function1 {
}
