package app.core;

public final class Placement {
    /** A placement with every field at zero. */
    public static final Placement DEFAULT = new Placement();

    public int columnSpan;
    public int rowSpan;
    public float offsetX;
    public float offsetY;
}
