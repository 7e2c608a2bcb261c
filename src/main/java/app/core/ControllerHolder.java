package app.core;

/**
 * Holds one controller reference fixed at construction; null is not rejected.
 */
public final class ControllerHolder {
    public final MultiTypeHolder controller;
    /** The same controller, under the name the keyboard step reads. */
    public final MultiTypeHolder target;

    public ControllerHolder(MultiTypeHolder controller) {
        this.controller = controller;
        this.target = controller;
    }
}
