package app.core;

/**
 * Holds one controller reference fixed at construction; null is not rejected.
 */
public final class ControllerHolder {
    public final MultiTypeHolder controller;

    public ControllerHolder(MultiTypeHolder controller) {
        this.controller = controller;
    }
}
