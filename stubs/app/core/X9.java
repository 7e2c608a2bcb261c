// An entry under a shrunk name ordered by its key b.
package app.core;

public class X9 {
    public Comparable b;
}
