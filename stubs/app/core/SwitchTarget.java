// Stands in for ModeToggle's default-kind target (no file holds it): a target whose state is switched on and off.
package app.core;

public class SwitchTarget implements ToggleTarget {
    public final State state = new State();

    /** Whether the target is enabled. */
    public static class State {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
