// Stands in for a Firebase in-app messaging module that ServiceLocator is built from (in-app messaging is not served),
// and for kotlinx.coroutines' Job.Key, the context key of a Job, that Constants names as JobKey.DEFAULT.
package app.core;

public interface JobKey {
    /** The one key (Job.Key). */
    JobKey DEFAULT = new JobKey() {
    };
}
