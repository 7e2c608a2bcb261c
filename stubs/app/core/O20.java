// Stands in for Compose ui-graphics' GraphicsViewLayer (internal there) under a shrunk name: a layer drawn by a view
// of its own in the host's layer container; discard takes that view out of the container.
package app.core;

import android.view.View;

public final class O20 implements H20 {
    public final AM container;
    public final View view;

    public O20(AM container) {
        this.container = container;
        this.view = new View(container.getContext());
        container.addView(view);
    }

    @Override
    public void discard() {
        container.removeViewInLayout(view);
    }
}
