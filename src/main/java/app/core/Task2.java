/*
 * Base for tasks: subclasses implement execute, and onStart is an optional no-op hook.
 */
package app.core;

public abstract class Task2 {
    public abstract void execute();

    public void onStart() {
    }
}
