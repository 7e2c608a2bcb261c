// Stands in for the state that the library's segment matchers update (bit flags).
package app.core;

public final class MatchState {
    public int flags;
}
