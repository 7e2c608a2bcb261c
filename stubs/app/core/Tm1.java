// Stands in for WorkManager's WorkSpec under a shrunk name: it holds the served WorkSpec; a is its id.
package app.core;

import androidx.work.impl.model.WorkSpec;

public final class Tm1 {
    public final WorkSpec spec;
    public final String a;

    public Tm1(WorkSpec spec) {
        this.spec = spec;
        this.a = spec.id;
    }
}
