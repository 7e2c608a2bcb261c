// Compose ui's AndroidComposeView (a final class, so not extended here): the view a drag and drop starts from
// (ViewDensityFunction is its startDrag reference).
package app.core;

import android.content.Context;
import android.view.View;

public abstract class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
