// Stands in for the context in which the library copy's ItemPredicate tests a target (no member of it is read).
package app.core;

public class MatchContext {
}
