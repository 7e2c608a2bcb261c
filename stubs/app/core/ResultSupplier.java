// Computes the result a task completion source is given: TaskRunner calls compute(), DeferredTask gives it as get().
package app.core;

public interface ResultSupplier {
    Object get() throws Exception;

    default Object compute() throws Exception {
        return get();
    }
}
