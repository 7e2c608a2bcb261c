/*
 * Row holder for a list whose items can be tapped, activated and dragged, with all item lookups
 * going through helper.G and the current adapter position. Taps reach the adapter's pU listener
 * only while no drag is in progress. updateActivatedState copies the adapter's M result onto the
 * view's activated flag. A touch-down on a draggable item starts a drag on the adapter's aa0 touch
 * helper after the drag flags and the view's parent are checked.
 */
package app.core;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import app.core.V;
import app.core.aa0;
import app.core.bj1;
import app.core.pU;
import app.core.pn1;
import app.core.qn1;
import app.core.rU;
import app.core.uL0;

public abstract class DragItemViewHolder extends uL0 implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, pn1 {
    public final rU helper;
    /**
     * -1 is also what e() reports for no position, so currentPosition passes that case through
     * unchanged.
     */
    public final int unsetPosition = -1;
    public int dragState = 0;
    public boolean isActive = false;

    public DragItemViewHolder(View view, rU adapter) {
        super(view);
        helper = adapter;
        // The click listener is registered only if the adapter has a pU listener when the holder
        // is built.
        if (adapter.O != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public boolean b() {
        V item = helper.G(currentPosition());
        return item != null && item.o;
    }

    /**
     * dragState is recorded on every call. Value 2 also calls V for the position when M reports it
     * inactive, and refreshes the view if it is not already activated.
     */
    @Override
    public void c(int position, int value) {
        dragState = value;
        rU adapter = helper;
        boolean z = adapter.M(position);
        isActive = z;
        if (value == 2) {
            if (!isActive) {
                adapter.V(position);
            }
            if (!b.isActivated()) {
                updateActivatedState();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int position = currentPosition();
        rU adapter = helper;
        if (adapter.G(position) != null) {
            pU listener = adapter.O;
            // A nonzero dragState suppresses the tap; the view is refreshed only when the listener
            // returns true.
            if (listener != null && dragState == 0) {
                boolean handled = listener.a(position);

                if (handled) {
                    updateActivatedState();
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The lookup result is unused, and returning false leaves the long click unconsumed.
        helper.G(currentPosition());
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int position = currentPosition();
        rU adapter = helper;
        V item = adapter.G(position);
        // Only ACTION_DOWN (masked action 0) on an item that exists and passes b() can start a
        // drag.
        if (item != null && b() && event.getActionMasked() == 0) {
            qn1 touchCallback = adapter.M;
            if (touchCallback == null || !touchCallback.c) {
                return false;
            }
            adapter.K();
            aa0 touchHelper = adapter.N;

            RecyclerView recyclerView = touchHelper.q;

            int movementFlags = touchHelper.m.e(recyclerView, this);

            WeakHashMap viewCompat = bj1.a;
            int layoutDirection = recyclerView.getLayoutDirection();

            // 16711680 is 0xFF0000, bits 16 to 23 of the resolved movement flags; if all of them
            // are zero, the drag is refused with a log.
            if ((qn1.c(movementFlags, layoutDirection) & 16711680) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                return false;
            }
            if (this.b.getParent() != touchHelper.q) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                return false;
            }
            // Any earlier velocity tracker is recycled before a new one is obtained. The h and i
            // fields are reset to 0 before r(this, 2) starts the drag.
            VelocityTracker velocityTracker = touchHelper.s;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            touchHelper.s = VelocityTracker.obtain();
            touchHelper.i = 0.0f;
            touchHelper.h = 0.0f;
            touchHelper.r(this, 2);
        }
        // The touch is never consumed, so the row still gets its normal click and scroll handling.
        return false;
    }

    public final int currentPosition() {
        int e = e();
        if (e == -1) {
            return unsetPosition;
        }
        return e;
    }

    public final void updateActivatedState() {
        int currentPosition = currentPosition();
        rU adapter = helper;
        V item = adapter.G(currentPosition);
        if (item == null || !item.n) {
            return;
        }

        boolean z = adapter.M(currentPosition);
        View view = this.b;
        // The method returns whenever the activated state already equals z, so setActivated runs
        // only on a real change. For example, activated true and z false fails the first clause
        // and falls through.
        if ((!view.isActivated() || z) && (view.isActivated() || !z)) {
            return;
        }
        view.setActivated(z);
        view.isActivated();
    }
}
