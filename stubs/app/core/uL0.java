// Shrunk name of the flexible adapter's content view holder (eu.davidea flexible-adapter, not served): an app
// FlexibleItem whose item view is b and whose adapter position is e().
package app.core;

import android.view.View;

public abstract class uL0 extends FlexibleItem {
    public final View b;

    public uL0(View view) {
        super(view);
        this.b = view;
    }

    public final int e() {
        return getBindingAdapterPosition();
    }
}
