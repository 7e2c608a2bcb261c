// Stands in for Compose ui's PopupPositionProvider: the packed position (x high, y low 32 bits) of a popup of
// popupContentSize in a window of windowSize beside its anchor's bounds.
package app.core;

public interface PositionProvider {
    long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
