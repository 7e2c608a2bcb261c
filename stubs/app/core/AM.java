// Stands in for Compose ui's DrawChildContainer (internal there) under a shrunk name: the view group that holds the
// views of view-backed graphics layers; it lays them out itself.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public class AM extends ViewGroup {
    public AM(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
