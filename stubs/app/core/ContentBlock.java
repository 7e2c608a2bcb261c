// Stands in for a composable content block, @Composable () -> Unit (Function2 of composer and changed flags).
package app.core;

public interface ContentBlock extends kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
}
