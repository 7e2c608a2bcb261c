// The type the lowered snapping continuation (ResultContinuation) gives its saved animation-state local; nothing reads it.
package app.core;

public interface PendingResult {
}
