// Stands in for the source passed to the library copy's CallbackListener (no member of it is read).
package app.core;

public class CallbackSource {
}
