// Stands in for the closeable interface Releasable extends (a library's type; the library is not identified).
package app.core;

public interface Closeable2 {
}
