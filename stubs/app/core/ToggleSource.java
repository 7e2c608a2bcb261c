// Stands in for the toggleable state type that ToggleState implements (no member of it is called through it).
package app.core;

public interface ToggleSource {
}
