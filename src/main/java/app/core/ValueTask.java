/*
 * Single-value source that holds one TaskRecord, returns it from call, and hands it to each
 * observer that subscribes through d.
 */
package app.core;

import app.core.Rw0;
import app.core.XS0;
import app.core.fx0;
import app.core.jx0;

public final class ValueTask extends Rw0 implements XS0 {
    public final TaskRecord value;

    public ValueTask(TaskRecord taskRecord) {
        this.value = taskRecord;
    }

    @Override
    public final Object call() {
        return this.value;
    }

    // Emits the held value to the observer right away.
    @Override
    public final void d(jx0 observer) {
        // The observer receives the emission through a before run delivers the value, so it can
        // act before the value arrives.
        fx0 emission = new fx0(observer, this.value);
        observer.a(emission);
        emission.run();
    }
}
