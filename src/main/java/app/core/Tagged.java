/*
 * Empty marker interface with no methods, which implementing types use to declare membership.
 */
package app.core;

public interface Tagged {
}
