// Stands in for Compose animation's EnterExitState (an enum, so no class can hand on to it) under a shrunk name.
package app.core;

public enum rP {
    PreEnter,
    Visible,
    PostExit
}
