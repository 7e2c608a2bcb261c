/*
 * Pre-draw listener that does one of three jobs, chosen by kind when it is built. Kind 0 tells a
 * CoordinatorLayout that its child views changed. Kind 1 reapplies a RotationHolder when its
 * view's rotation differs from the cached value. Any other kind waits until a SizeTracker's view
 * has a usable size, then reports that size once to the waiting callbacks and removes itself.
 * Every branch returns true, so drawing is never held back.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorAccess;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * 0 means target is a CoordinatorLayout, 1 means a RotationHolder, and any other value means a
     * WeakReference to a SizeTracker.
     */
    public final int kind;
    public final Object target;

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public PreDrawListener(SizeTracker sizeTracker) {
        this.kind = 2;
        // Held weakly so this listener does not keep the tracker alive; the default branch treats
        // a cleared reference as nothing to do.
        this.target = new WeakReference(sizeTracker);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                CoordinatorAccess.onChildViewsChanged((CoordinatorLayout) this.target, 0);
                return true;
            case 1:
                RotationHolder rotationHolder = (RotationHolder) this.target;
                float rotation = rotationHolder.view.getRotation();
                // Runs on every pre-draw, so the cached rotation keeps update from running when
                // nothing changed.
                if (rotationHolder.rotation != rotation) {
                    rotationHolder.rotation = rotation;
                    rotationHolder.update();
                }
                return true;
            default:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                SizeTracker sizeTracker = (SizeTracker) ((WeakReference) this.target).get();
                if (sizeTracker == null) {
                    return true;
                }
                ArrayList arrayList = sizeTracker.callbacks;
                if (arrayList.isEmpty()) {
                    return true;
                }
                View view = sizeTracker.view;
                // Combined horizontal padding, passed so the computed width can take it into
                // account.
                int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A view with no layout params passes 0 as the requested width.
                int computeDimension = sizeTracker.computeDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
                int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                int computeDimension2 = sizeTracker.computeDimension(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                // Each dimension must be positive or Integer.MIN_VALUE; if, say, the width comes
                // out as 0, the method returns and retries on the next pre-draw.
                if ((computeDimension <= 0 && computeDimension != Integer.MIN_VALUE) || (computeDimension2 <= 0 && computeDimension2 != Integer.MIN_VALUE)) {
                    return true;
                }
                // Iterates over a copy so a callback can add or remove callbacks without breaking
                // the loop.
                Iterator it = new ArrayList(arrayList).iterator();
                while (it.hasNext()) {
                    ((AbstractMarker) ((LayoutMarker) it.next())).onSizeReady(computeDimension, computeDimension2);
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // Removing from a dead observer would throw, so removal happens only while it is
                // alive.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(sizeTracker.preDrawListener);
                }
                // Clearing the listener field and the callback list makes the size report
                // one-shot.
                sizeTracker.preDrawListener = null;
                arrayList.clear();
                return true;
        }
    }
}
