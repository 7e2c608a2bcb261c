// Stands in for Compose ui's Placeable as the lowered layout code reads it: its width and height, its own position offset, and
// place(position, zIndex, layerBlock). The library's Placeable keeps these protected.
package app.core;

public abstract class Placeable {
    public int width;
    public int height;
    public long positionOffset;

    public abstract void place(long position, float zIndex, LayerBlock layerBlock);
}
