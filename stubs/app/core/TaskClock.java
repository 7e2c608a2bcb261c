// Stands in for a part that transport-runtime's scheduler copy TaskExecutorHolder is given (no member of it is read).
package app.core;

public class TaskClock {
}
