// Material's SnackbarContentLayout under the shrunk member names that the copy of BaseTransientBottomBar's fade
// listeners (SnackbarAnimListener) reads: b (its messageView), n (its actionView) and o (its private
// contentInterpolator, read once by reflection), over the served layout.
package app.core;

import android.animation.TimeInterpolator;
import android.widget.Button;
import android.widget.TextView;

public final class SnackbarContentLayout {
    public final com.google.android.material.snackbar.SnackbarContentLayout layout;
    public final TextView b;
    public final Button n;
    public final TimeInterpolator o;

    public SnackbarContentLayout(com.google.android.material.snackbar.SnackbarContentLayout layout) {
        this.layout = layout;
        this.b = layout.getMessageView();
        this.n = layout.getActionView();
        this.o = (TimeInterpolator) PrivateFields.get(layout, com.google.android.material.snackbar.SnackbarContentLayout.class, "contentInterpolator");
    }
}
