// Stands in for Firebase in-app messaging's rate limiter client (not served) as TaskFilterMapper reads it.
package app.core;

public abstract class TaskOwner {
    public Object clock;

    public abstract TaskRecord task();
}
