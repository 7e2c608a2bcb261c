// Stands in for the draw block (DrawScope.() -> Unit) that a graphics layer records (no member of it is called).
package app.core;

public interface Paint2 {
}
