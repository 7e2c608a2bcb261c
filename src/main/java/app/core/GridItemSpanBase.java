/*
 * Declares an abstract subtype of BaseStateHolder that adds no members of its own.
 */
package app.core;

public abstract class GridItemSpanBase extends BaseStateHolder {}
