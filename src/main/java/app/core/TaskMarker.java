/*
 * Extends Marker and declares no members of its own.
 */
package app.core;

public interface TaskMarker extends Marker {
}
