// Stands in for the library matcher interface that EqualityMatcher implements: one segment of a char sequence.
package app.core;

public interface Matcher {
    /** Returns true to go on matching; false stops, with the outcome recorded in matchState. */
    boolean matchSegment(CharSequence chars, int start, int end, MatchState matchState);
}
