/*
 * Resolves the main scheduler once at class load; a null result or a failing lookup makes class
 * initialization fail.
 */
package app.core;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler;

    static {
        Scheduler main;
        try {
            main = MainSchedulerHolder.scheduler;
            if (main == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            // The null case is wrapped here too, because its exception is thrown inside this try.
            throw ErrorUtils.propagate(e);
        }
        scheduler = main;
    }
}
