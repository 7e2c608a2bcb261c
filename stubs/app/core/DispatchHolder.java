// Holds the node dispatcher WorkerTask's kind 2 runs.
package app.core;

public class DispatchHolder {
    public NodeDispatcher dispatcher;
}
