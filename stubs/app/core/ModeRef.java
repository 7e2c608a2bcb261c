// Stands in for the mode reference that the SuspendCallState frame keeps across its suspension (no member of it is read).
package app.core;

public final class ModeRef {
}
