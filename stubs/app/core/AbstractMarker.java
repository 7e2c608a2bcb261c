// Stands in for Glide's SizeReadyCallback as its size determiner (SizeTracker) calls it: told the target size once
// the view is laid out.
package app.core;

public abstract class AbstractMarker implements LayoutMarker {
    public abstract void onSizeReady(int width, int height);
}
