// A request TaskRunnerSuspend hands its holder's executor (a shrunk class in no file): what it carries is the
// executor's; Executor runs one and gives its result.
package app.core;

public interface TaskRequest {
    interface Executor {
        Object execute(TaskRequest request);
    }
}
