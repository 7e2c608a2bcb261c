/*
 * Exposes JobKey.DEFAULT as a constant shared by every implementer.
 */
package app.core;

public interface Constants {
    public static final JobKey defaults = JobKey.DEFAULT;
}
