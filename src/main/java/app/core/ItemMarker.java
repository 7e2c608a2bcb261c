/*
 * Empty marker interface; implementing it only tags a type.
 */
package app.core;

public interface ItemMarker {
}
