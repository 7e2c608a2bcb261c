// A pair of ints under a shrunk name, ordered by a then b.
package app.core;

public class zK {
    public final int a, b;

    public zK(int a, int b) {
        this.a = a; this.b = b;
    }
}
