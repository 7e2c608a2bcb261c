// Stands in for the node interface that the library copy's BaseNode implements (it has no members).
package app.core;

public interface Node {
}
