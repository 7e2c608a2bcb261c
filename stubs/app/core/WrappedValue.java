// Stands in for the interaction that the library copy's WrapperProvider wraps (no member of it is read).
package app.core;

public class WrappedValue {
}
