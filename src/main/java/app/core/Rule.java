package app.core;

/** The key of a LinkedNode group. */
public interface Rule {
}
