// Stands in for the Maybe.flatMap end of Firebase in-app messaging's rate limit chain (firebase-inappmessaging is not
// served; see ChainedOperator): a source and the step applied to it.
package app.core;

public final class CompositeTask {
    public final Object source;
    public final Object step;

    public CompositeTask(Object source, Object step) {
        this.source = source;
        this.step = step;
    }
}
