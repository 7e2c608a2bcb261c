package app.core;

/**
 * Empty abstract root with no members; it cannot be instantiated directly.
 */
public abstract class Base {
}
