package app.core;

/**
 * Declares no members, so implementing it adds only a type tag.
 */
public interface Marker3 {
}
