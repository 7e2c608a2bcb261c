/*
 * Single-method test that decides whether an int index is accepted.
 */
package app.core;

public interface IndexPredicate {
    boolean accepts(int i);
}
