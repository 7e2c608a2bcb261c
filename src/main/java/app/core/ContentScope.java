/*
 * Marker interface extending ContextElement that declares no members of its own.
 */
package app.core;

public interface ContentScope extends ContextElement {
}
