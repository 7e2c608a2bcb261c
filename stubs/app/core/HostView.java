// Compose ui's AndroidComposeView (a final class, so not extended here): the view a drag and drop starts from
// (ViewDensityFunction is its startDrag reference).
package app.core;

import android.content.Context;
import android.view.View;

public abstract class HostView extends View {
    /** The callbacks the view posts to run after the current frame (a Runnable, a function or a list of them). */
    public Object callbacks;

    public HostView(Context context) {
        super(context);
    }
}
