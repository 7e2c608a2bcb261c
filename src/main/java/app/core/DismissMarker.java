/*
 * Empty marker interface; it declares no members.
 */
package app.core;

public interface DismissMarker {
}
