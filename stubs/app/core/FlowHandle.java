// Stands in for the flow handle that the SuspendCallState frame keeps across its suspension (no member of it is read).
package app.core;

public interface FlowHandle {
}
