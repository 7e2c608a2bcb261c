// Stands in for Compose ui's AndroidComposeView (internal there) under a shrunk name: the host view group that owns
// the graphics layers' container.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public abstract class k6 extends ViewGroup {
    public k6(Context context) {
        super(context);
    }
}
