// A scheduled task under a shrunk name: d its pending work (or null), a immediate, b priority, c sequence.
package app.core;

public class V00 {
    public Object d;
    public boolean a;
    public int b, c;
}
