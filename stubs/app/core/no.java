// kotlinx.coroutines' Job under the shrunk name JobCancelHandler holds it by: cancel() cancels the real job.
package app.core;

import kotlinx.coroutines.Job;

public final class no {
    public final Job job;

    public no(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
