// Stands in for Compose ui's LookaheadCapablePlaceable (internal) as a placement scope reads it: its layout direction
// and its measured width.
package app.core;

public interface LayoutScope {
    DelayUnit getLayoutDirection();

    int getWidthValue();
}
