// Stands in for the handle interface that the library copy's SourceWrapper2 implements (it has no members).
package app.core;

public interface SourceHandle {
}
