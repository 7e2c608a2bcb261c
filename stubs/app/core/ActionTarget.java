// The target ClickHandler3's kind 0 runs: a click that just executes its action.
package app.core;

public interface ActionTarget {
    void execute();
}
