// Shrunk name of the flexible adapter's ItemTouchHelperCallback: an androidx ItemTouchHelper.Callback; c is whether
// a touch on a handle starts a drag. eu.davidea:flexible-adapter 5.1.0 is served, but as Java 21 class files (version
// 65), which this Java 17 build can't compile against or load. Nor could qn1 extend it: its one constructor takes the
// FlexibleAdapter's AdapterCallback, and the first commit reads c as a public field where the real class keeps the
// protected handleDragEnabled.
package app.core;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class qn1 extends ItemTouchHelper.Callback {
    public boolean c;

    /** ItemTouchHelper.Callback.getAbsoluteMovementFlags. */
    public final int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return convertToAbsoluteDirection(getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection());
    }

    /**
     * ItemTouchHelper.Callback.convertToAbsoluteDirection (an instance method there): START and END flags become
     * LEFT and RIGHT for the layout direction.
     */
    public static int c(int flags, int layoutDirection) {
        int relative = (ItemTouchHelper.START | ItemTouchHelper.END) * (1 | 1 << 8 | 1 << 16);
        int masked = flags & relative;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            return flags | masked >> 2;
        }
        flags |= (masked >> 1) & ~relative;
        return flags | ((masked >> 1) & relative) >> 2;
    }
}
