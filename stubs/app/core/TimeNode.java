// constraintlayout-core's analyzer DependencyNode under a shrunk name: the run it belongs to, its margin and the
// nodes that depend on it.
package app.core;

import java.util.ArrayList;

public final class TimeNode implements Dependent {
    public final TaskRun run;
    public int margin;
    public final ArrayList dependents = new ArrayList();

    public TimeNode(TaskRun run) {
        this.run = run;
    }
}
