package app.core;

public final class Placement {
    public int columnSpan;
    public int rowSpan;
    public float offsetX;
    public float offsetY;
}
