// Stands in for the library interface through which EqualityMatcher reports a failed match and offers itself as matcher.
package app.core;

public interface Predicate {
    Object fail();

    Object toMatcher();
}
