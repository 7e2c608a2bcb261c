// Stands in for WorkManager's Configuration under a shrunk name: it holds the served Configuration; c is its
// maxSchedulerLimit.
package app.core;

import androidx.work.Configuration;

public final class YW0 {
    public final Configuration configuration;
    public final int c;

    public YW0(Configuration configuration) {
        this.configuration = configuration;
        this.c = configuration.getMaxSchedulerLimit();
    }
}
