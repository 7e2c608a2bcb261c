/*
 * A StateSource with no selection. isChecked returns the flag given at construction, getSelection
 * always returns null, and toString shows Active or New.
 */
package app.core;

public final class EmptyState implements StateSource {
  public final boolean active;

  public EmptyState(boolean active) {
    this.active = active;
  }

  @Override
  public final boolean isChecked() {
    return this.active;
  }

  @Override
  public final WaiterList getSelection() {
    return null;
  }

  @Override
  public final String toString() {
    return "Empty{" + (this.active ? "Active" : "New") + '}';
  }
}
