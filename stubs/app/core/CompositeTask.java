// Stands in for RxJava's Maybe.flatMap result (RxJava is not served): a source and the step applied to it.
package app.core;

public final class CompositeTask {
    public final Object source;
    public final Object step;

    public CompositeTask(Object source, Object step) {
        this.source = source;
        this.step = step;
    }
}
