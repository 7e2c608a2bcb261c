// Stands in for the source that the library copy's SourceWrapper2 wraps (no member of it is read).
package app.core;

public class WrappedSource {
}
