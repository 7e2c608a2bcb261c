/*
 * Immutable name with start, end and step integers. The two constructors take their arguments in
 * different orders, and the three-argument one always sets the step to -1.
 */
package app.core;

public final class Marker2 {
    public final String name;
    public final int rangeEnd;
    public final int rangeStart;
    public final int rangeStep;

    public Marker2(int rangeStart, int rangeEnd, int rangeStep, String name) {
        this.name = name;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.rangeStep = rangeStep;
    }

    public Marker2(String name, int rangeStart, int rangeEnd) {
        this.name = name;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.rangeStep = -1;
    }
}
