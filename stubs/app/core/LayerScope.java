// Stands in for Compose ui's parent GraphicsLayer that a layer draws into (no member of it is called).
package app.core;

public interface LayerScope {
}
