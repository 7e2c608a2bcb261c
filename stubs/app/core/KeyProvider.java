// Stands in for the marker interface that the library copy's KeyHolder implements (it has no members).
package app.core;

public interface KeyProvider {
}
