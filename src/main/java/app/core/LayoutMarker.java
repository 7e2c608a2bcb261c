package app.core;

public interface LayoutMarker {
}
