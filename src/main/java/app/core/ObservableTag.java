/*
 * Marker interface that adds no members to BaseTag.
 */
package app.core;

public interface ObservableTag extends BaseTag { }
