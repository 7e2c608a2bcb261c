// Stands in for the element that the library copy's Transform maps (no member of it is read).
package app.core;

public class Element {
}
