package app.core;

/**
 * Holds one controller reference fixed at construction; null is not rejected.
 */
public final class ControllerHolder {
    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
