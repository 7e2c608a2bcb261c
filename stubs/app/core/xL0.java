// Stands in for the shrunk name of Kotlin's Ref.FloatRef (a float a lambda can change): field b is its element.
package app.core;

public final class xL0 {
    public float b;
}
