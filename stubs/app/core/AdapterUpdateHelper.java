// Stands in for RecyclerView's package-private AdapterHelper (RecyclerView.mAdapterHelper) as app.core's copy of the data
// observer names it: pendingOps is the helper's own pending list (mPendingUpdates), obtainOp its obtainUpdateOp,
// hasPendingOps its hasPendingUpdates. The type bits (mExistingUpdateTypes) are private to AdapterHelper: those set here
// stay here, so RecyclerView takes its full layout pass for the queued ops.
package app.core;

import androidx.recyclerview.widget.RecyclerAccess;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterUpdateHelper {
    private final RecyclerView recyclerView;
    public final Object pendingOps;
    public int pendingTypes;

    public AdapterUpdateHelper(RecyclerView recyclerView, Object pendingOps) {
        this.recyclerView = recyclerView;
        this.pendingOps = pendingOps;
    }

    public Object obtainOp(int cmd, int positionStart, int itemCount, Object payload) {
        return RecyclerAccess.obtainUpdateOp(this.recyclerView, cmd, positionStart, itemCount, payload);
    }

    public boolean hasPendingOps() {
        return RecyclerAccess.hasPendingUpdates(this.recyclerView);
    }
}
