// A listener told of a parsed node with its dispatch outcome and parser defaults (WorkerTask's kind 0).
package app.core;

public interface Listener7 {
    void handle(Node node, DispatchOutcome outcome, ParserDefaults defaults);
}
