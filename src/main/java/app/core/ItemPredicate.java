/*
 * Declares one yes-or-no test of a target within a given context.
 */
package app.core;

public interface ItemPredicate {
    boolean matches(MatchTarget p0, MatchContext p1);
}
