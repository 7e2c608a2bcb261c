// Stands in for the shrunk name of Kotlin's Ref.BooleanRef (a boolean a lambda can change): field b is its element.
package app.core;

public final class wL0 {
    public boolean b;

    public wL0() {
    }

    /** A ref that starts at initial (0 is false). */
    public wL0(int initial) {
        this.b = initial != 0;
    }
}
