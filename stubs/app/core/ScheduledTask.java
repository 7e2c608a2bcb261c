// The task that Scheduler2.schedule hands back (a scheduled handler); no file calls a member of it.
package app.core;

public interface ScheduledTask {
}
