/*
 * Holds a single toolbar reference on top of WrapperBase; adds no behavior.
 */
package app.core;

public final class ToolbarWrapper extends WrapperBase {

    public final androidx.appcompat.widget.b toolbar;

    public ToolbarWrapper(androidx.appcompat.widget.b toolbar) {
        this.toolbar = toolbar;
    }
}
