// Stands in for the builder that the library copy's BaseNode gives as its start and end (no member of it is read).
package app.core;

public class AbstractBuilder {
}
