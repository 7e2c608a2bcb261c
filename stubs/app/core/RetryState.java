// Stands in for the retry state that the library copy's RetryContinuation keeps (no member of it is read).
package app.core;

public class RetryState {
}
