/*
 * Mutable holder of a fixed capacity plus enabled, visible and config state.
 */
package app.core;

public final class SlotState {
    public final int capacity;
    public boolean enabled;
    public SlotConfig config = null;
    public boolean visible = false;

    public SlotState(int i) {
        this.capacity = i;
    }
}
