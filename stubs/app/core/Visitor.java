// Stands in for the visitor that the library copy's BaseNode is applied with (no member of it is read).
package app.core;

public class Visitor {
}
