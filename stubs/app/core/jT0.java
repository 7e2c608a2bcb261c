// RxJava 2's Scheduler.Worker under the library copies' shrunk name: b is dispose, c is schedule.
package app.core;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public abstract class jT0 extends Scheduler.Worker {
    public void b() {
        dispose();
    }

    public Disposable c(Runnable run) {
        return schedule(run);
    }
}
