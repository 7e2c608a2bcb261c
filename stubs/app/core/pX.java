// Compose ui's FocusTargetNode under a shrunk name: its layout node, and whether it may take focus.
package app.core;

public class pX {
    public Vf0 layoutNode;
    public boolean focusable;
}
