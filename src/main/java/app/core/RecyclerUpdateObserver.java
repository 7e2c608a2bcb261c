/*
 * Adapter data observer that routes each change notification according to its kind. Kind 0 treats
 * every notification it handles as a prompt to recheck subtask visibility. Kind 1 queues an update
 * op on the RecyclerView's adapter helper and schedules layout only when the queue goes from empty
 * to one op. The remaining kind shifts a FlexibleAdapter's tracked positions on inserts and
 * removals once it is observing.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerAccess;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Kind 0 refreshes a task sheet, kind 1 forwards updates to a RecyclerView, kind 2 to an adapter.
public final class RecyclerUpdateObserver extends AdapterDataObserver {
    public final int kind;
    /**
     * Its runtime type must match kind (TaskCreateSheet, RecyclerView or FlexibleAdapter),
     * otherwise the casts throw ClassCastException.
     */
    public final Object owner;

    public RecyclerUpdateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void discardPending() {
    }

    private final void discardPendingAt(int i) {
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                ((TaskCreateSheet) this.owner).updateSubTaskVisibility();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                // Each kind-1 path runs this assertion before changing any state, so nothing is
                // queued when it throws.
                RecyclerAccess.assertNotInLayoutOrScroll(recyclerView, null);
                // A whole-set change is recorded as flags on the view rather than as an op in the
                // pending queue.
                RecyclerAccess.setStructureChanged(recyclerView, true);
                RecyclerAccess.processDataSetCompletelyChanged(recyclerView, true);
                // Layout is requested here only when no range ops are pending, otherwise nothing
                // more is requested.
                if (!RecyclerAccess.adapterHelper(recyclerView).hasPendingOps()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onChangedAt(int i) {
        // Only kind 0 reacts to a single-position change, and the other kinds ignore it.
        switch (this.kind) {
            case 0:
                ((TaskCreateSheet) this.owner).updateSubTaskVisibility();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                ((TaskCreateSheet) this.owner).updateSubTaskVisibility();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                RecyclerAccess.assertNotInLayoutOrScroll(recyclerView, null);
                AdapterUpdateHelper helper = RecyclerAccess.adapterHelper(recyclerView);
                // Ranges of zero or negative length are dropped without queuing anything.
                if (i2 < 1) {
                    return;
                }
                ((ArrayList) helper.pendingOps).add(helper.obtainOp(4, i, i2, obj));
                helper.pendingTypes |= 4;
                // Only the op that makes the queue one long schedules layout. For example, three
                // inserts before processing schedule once.
                if (((ArrayList) helper.pendingOps).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            default:
                // Other kinds fall back to the base observer.
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                ((TaskCreateSheet) this.owner).updateSubTaskVisibility();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                RecyclerAccess.assertNotInLayoutOrScroll(recyclerView, null);
                AdapterUpdateHelper helper = RecyclerAccess.adapterHelper(recyclerView);
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList) helper.pendingOps).add(helper.obtainOp(1, positionStart, itemCount, null));
                helper.pendingTypes |= 1;
                if (((ArrayList) helper.pendingOps).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            default:
                FlexibleAdapter flexibleAdapter = (FlexibleAdapter) this.owner;
                // Positions shift only once observing is set. If it is not yet set, this insert
                // only turns it on, so the first insert shifts nothing.
                if (flexibleAdapter.observing) {
                    FlexibleAdapter.shiftRange(flexibleAdapter, positionStart, itemCount);
                }
                flexibleAdapter.observing = true;
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2) {
        switch (this.kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                RecyclerAccess.assertNotInLayoutOrScroll(recyclerView, null);
                AdapterUpdateHelper helper = RecyclerAccess.adapterHelper(recyclerView);
                // A move to the same position queues nothing. Op type 8 stores the target position
                // where other ops store a count.
                if (i != i2) {
                    ((ArrayList) helper.pendingOps).add(helper.obtainOp(8, i, i2, null));
                    helper.pendingTypes |= 8;
                    if (((ArrayList) helper.pendingOps).size() == 1) {
                        scheduleLayout();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            case 0:
                ((TaskCreateSheet) this.owner).updateSubTaskVisibility();
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                RecyclerAccess.assertNotInLayoutOrScroll(recyclerView, null);
                AdapterUpdateHelper helper = RecyclerAccess.adapterHelper(recyclerView);
                if (itemCount < 1) {
                    return;
                }
                ((ArrayList) helper.pendingOps).add(helper.obtainOp(2, positionStart, itemCount, null));
                helper.pendingTypes |= 2;
                if (((ArrayList) helper.pendingOps).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            default:
                // Removal shifts by the negative count, so removing 3 items at position 5 shifts
                // by -3 from position 5.
                int i2 = -itemCount;
                FlexibleAdapter flexibleAdapter = (FlexibleAdapter) this.owner;
                if (flexibleAdapter.observing) {
                    FlexibleAdapter.shiftRange(flexibleAdapter, positionStart, i2);
                }
                flexibleAdapter.observing = true;
                return;
        }
    }

    // Posts the pending updates on the next animation frame, or requests a layout instead.
    public void scheduleLayout() {
        int[] attrs = RecyclerAccess.nestedScrollingAttrs();
        RecyclerView recyclerView = (RecyclerView) this.owner;
        // The update is posted on the next animation frame only when the view has fixed size and
        // is attached. Otherwise it is flagged to run during the next measure and a full layout is
        // requested.
        if (RecyclerAccess.hasFixedSize(recyclerView) && RecyclerAccess.isAttached(recyclerView)) {
            WeakHashMap viewMap = ViewCompatState.viewMap;
            recyclerView.postOnAnimation(RecyclerAccess.updateChildViewsRunnable(recyclerView));
            return;
        }
        RecyclerAccess.setAdapterUpdateDuringMeasure(recyclerView, true);
        recyclerView.requestLayout();
    }
}
