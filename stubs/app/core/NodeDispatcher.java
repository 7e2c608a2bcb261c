// Dispatches a parsed node with its outcome and parser defaults (the dispatcher WorkerTask's kinds 2 and 3 run).
package app.core;

public interface NodeDispatcher {
    void dispatch(Node node, DispatchOutcome outcome, ParserDefaults defaults);
}
