// Compose runtime's Composer under the shrunk name the lowered repeat-option list casts it to (ChainInvoker).
package app.core;

public interface UiComposer extends androidx.compose.runtime.Composer {
}
