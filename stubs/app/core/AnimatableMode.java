// Lottie's AsyncUpdates under a shrunk name.
package app.core;

public enum AnimatableMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
