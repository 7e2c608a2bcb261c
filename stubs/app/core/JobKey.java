// Stands in for a Firebase in-app messaging module that ServiceLocator is built from (in-app messaging is not served),
// for kotlinx.coroutines' Job.Key, the context key of a Job, that Constants names as JobKey.DEFAULT,
// for the traverse key that DragAndDropNode gives (JobKey.KEY), and for the spring spec DefaultSpecs builds (new JobKey(0)).
package app.core;

public class JobKey {
    /** The one key (Job.Key). */
    public static final JobKey DEFAULT = new JobKey();

    /** The drag-and-drop nodes' traverse key. */
    public static final JobKey KEY = new JobKey();

    /** What the spec was built with. */
    public final int kind;

    public JobKey() {
        this(0);
    }

    public JobKey(int kind) {
        this.kind = kind;
    }
}
