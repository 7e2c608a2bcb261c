/*
 * Marker interface that extends ItemMarker and declares no members of its own.
 */
package app.core;

public interface ShapeComponent extends ItemMarker {
}
