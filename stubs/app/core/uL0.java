// Shrunk name of the flexible adapter's ContentViewHolder: an app FlexibleItem whose item view is b and whose adapter
// position is e(). eu.davidea:flexible-adapter 5.1.0 is served, but as Java 21 class files (version 65), which this
// Java 17 build can't compile against or load. Nor could uL0 extend it: ContentViewHolder is package-private with a
// package-private constructor, and uL0 must be a FlexibleItem, the holder type of the app's ItemAdapter.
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
