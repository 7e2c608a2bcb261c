// Compose ui's IntRect as the popup offset provider (TimeOffsetSource) reads it: the anchor's left (start) and top (end).
package app.core;

public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
