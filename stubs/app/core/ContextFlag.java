// Stands in for the flag enum whose empty set the library copy's BaseContextual makes (no constant of it is named).
package app.core;

public enum ContextFlag {
}
