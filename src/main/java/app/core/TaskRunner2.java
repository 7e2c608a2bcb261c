/*
 * Lets callers control a running unit of work (pause, resume, clear), query its state, and compare
 * it with another runner.
 */
package app.core;

public interface TaskRunner2 {
    boolean isCancelled();
    void clear();
    void pause();
    boolean isPaused();
    boolean isRunning();
    void resume();
    boolean isCompleted();

    boolean isSameAs(TaskRunner2 runner);
}
