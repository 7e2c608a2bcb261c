// Stands in for the context object that the library copy's BaseContextual is built with (no member of it is read).
package app.core;

public class ContextInfo {
}
