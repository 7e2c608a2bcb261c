// Stands in for the listener type that the library copies register by key (no member of it is read).
package app.core;

public interface Listener {
}
