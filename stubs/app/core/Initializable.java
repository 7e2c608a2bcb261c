// Stands in for the marker interface of the library copy's StaticInitHolder (it has no members).
package app.core;

public interface Initializable {
}
