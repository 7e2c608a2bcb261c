// Stands in for the source that the library copy's SourceHolder keeps (no member of it is read).
package app.core;

public interface Source {
}
