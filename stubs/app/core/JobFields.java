// Stands in for kotlinx.coroutines' JobSupport field updaters under a shrunk name: parentHandle reads a job's
// handle to its parent (SuspendBlock's, the jobs the copies walk).
package app.core;

public final class JobFields {
    public static final ParentHandleField parentHandle = new ParentHandleField();

    private JobFields() {
    }

    /** JobSupport's parentHandle updater: get reads it from a SuspendBlock; any other job has none attached here. */
    public static final class ParentHandleField {
        public ParentHandle get(Object job) {
            return job instanceof SuspendBlock ? ((SuspendBlock) job).parentHandle : null;
        }
    }
}
