// What DispatchRunnable hands its dispatcher (a shrunk class in no file; no member of it is called).
package app.core;

public interface Argument {
}
