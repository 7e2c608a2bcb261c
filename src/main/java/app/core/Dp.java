package app.core;

/** A distance in dp kept in a state, as the layout listeners write it (see {@link QL}). */
public final class Dp extends QL {
    public Dp(float value) {
        super(value);
    }
}
