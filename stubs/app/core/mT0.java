// Stands in for WorkManager's Scheduler under a shrunk name: it hands on to the served Scheduler. a() is
// hasLimitedSchedulingSlots, e(specs) schedule(specs).
package app.core;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

public final class mT0 {
    public final Scheduler scheduler;

    public mT0(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public boolean a() {
        return this.scheduler.hasLimitedSchedulingSlots();
    }

    public void e(Tm1... specs) {
        WorkSpec[] workSpecs = new WorkSpec[specs.length];
        for (int i = 0; i < specs.length; i++) {
            workSpecs[i] = specs[i].spec;
        }
        this.scheduler.schedule(workSpecs);
    }
}
