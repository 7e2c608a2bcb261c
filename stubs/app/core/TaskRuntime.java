// Stands in for the runtime class whose name the library copy TaskExecutorHolder's logger takes.
package app.core;

public class TaskRuntime {
}
