/*
 * Continuation frame for TaskEventRepository.isDeletable. On resume it stores the result and sets
 * the sign bit of label to mark the call as resumed. It then re-enters isDeletable with this
 * frame.
 */
package app.core;

public final class SuspendContinuation extends ContinuationFrame {
    public final TaskEventRepository repository;

    public Object value;
    public Object result;
    public int label;

    public SuspendContinuation(TaskEventRepository taskEventRepository, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.repository = taskEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isDeletable(null, this);
    }
}
