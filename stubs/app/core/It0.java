// Stands in for Compose's MutableState under its shrunk name: the state is the served library's MutableState.
package app.core;

public interface It0 extends androidx.compose.runtime.MutableState<Object> {
}
