// Shrunk name of androidx's ItemTouchHelper as the flexible adapter's holders reach it: q = the attached
// RecyclerView, m = the callback, s/i/h = the velocity tracker and start offsets they reset, r = select.
package app.core;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class aa0 extends ItemTouchHelper {
    public RecyclerView q;
    public final qn1 m;
    public VelocityTracker s;
    public float i;
    public float h;

    public aa0(qn1 callback) {
        super(callback);
        this.m = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.q = recyclerView;
    }

    /** select(viewHolder, ACTION_STATE_DRAG), through the public startDrag; the holders call it only with 2. */
    public final void r(RecyclerView.ViewHolder viewHolder, int actionState) {
        startDrag(viewHolder);
    }
}
