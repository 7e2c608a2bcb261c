// OrientationHelper.createOrientationHelper's helper under its shrunk name: orientation 0 horizontal, 1 vertical;
// b is the layout manager it measures (OrientationHelper.mLayoutManager).
package app.core;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class nz0 extends eO {
    public final RecyclerView.LayoutManager b;

    public nz0(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(OrientationHelper.createOrientationHelper(layoutManager, orientation));
        this.b = layoutManager;
    }
}
