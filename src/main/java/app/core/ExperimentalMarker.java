/*
 * Annotation type with no elements, used only as a marker. It declares no retention or target.
 */
package app.core;

public @interface ExperimentalMarker {

}
