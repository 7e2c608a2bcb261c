// Stands in for the shrunk name of Kotlin's Ref.BooleanRef (a boolean a lambda can change): field b is its element.
package app.core;

public final class wL0 {
    public boolean b;
}
