/*
 * Subtype of ParentTag that declares no members of its own.
 */
package app.core;

public interface ParentTagHolder extends ParentTag {}
