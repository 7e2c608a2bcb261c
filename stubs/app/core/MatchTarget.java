// Stands in for the target that the library copy's ItemPredicate tests (no member of it is read).
package app.core;

public class MatchTarget {
}
