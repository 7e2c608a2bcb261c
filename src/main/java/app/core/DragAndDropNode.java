/*
 * Forwards drag-and-drop callbacks to one child node kept in delegate, so only the child under the
 * pointer receives them. onMoved picks that child again on each move. It keeps the current child
 * while the point lies inside it. Otherwise, when attached, it takes the child that a
 * ProgressAction run through PreferenceStore.post leaves in an ObjectRef, then sends the enter,
 * move and exit calls the change needs. onExited and onReset clear delegate, so the next move
 * picks afresh.
 */
package app.core;

import android.view.DragEvent;

import androidx.compose.ui.node.TraversableNode;

public final class DragAndDropNode extends BaseSettableValue implements TraversableNode, Closeable2 {
    public DragAndDropNode delegate;

    @Override
    public final Object getTraverseKey() {
        return JobKey.KEY;
    }

    @Override
    public final void onReset() {
        this.delegate = null;
    }

    /**
     * With no child held, a drag start reports false.
     */
    public final boolean onStart(DragInfo event) {
        DragAndDropNode current = this.delegate;
        if (current == null) {
            return false;
        }
        return current.onStart(event);
    }

    public final void onEntered(DragInfo event) {
        DragAndDropNode current = this.delegate;
        if (current != null) {
            current.onEntered(event);
        }
    }

    public final void onExited(DragInfo event) {
        DragAndDropNode current = this.delegate;
        if (current != null) {
            current.onExited(event);
        }
        // Cleared after forwarding, so a later onMoved cannot reuse a child from a drag that has
        // left this node.
        this.delegate = null;
    }

    public final void onMoved(DragInfo event) {
        DragAndDropNode next;
        DragAndDropNode current = this.delegate;
        // Stay with the current child while the drag position is still inside it.
        boolean validCurrent = current != null && DateUtils.containsPoint(current, FragmentExtensions.pointOf(((DragEvent) event.dragEvent).getX(), ((DragEvent) event.dragEvent).getY()));
        if (validCurrent) {
            next = current;
        } else {
            // A detached node yields no child, so a held child gets onExited below.
            if (getNode().isAttached()) {
                ObjectRef next2 = new ObjectRef();
                PreferenceStore.post(this, new ProgressAction(next2, this, event, 5));
                next = (DragAndDropNode) next2.value;
            } else {
                next = null;
            }
        }
        // A new child arriving gets enter, then move. A child leaving with none replacing it gets
        // exit. A swap makes the new child enter and move before the old one exits. The same child
        // only moves.
        if (next != null && current == null) {
            next.onEntered(event);
            next.onMoved(event);
        } else if (next == null && current != null) {
            current.onExited(event);
        } else if (!Intrinsics.areEqual(next, current)) {
            if (next != null) {
                next.onEntered(event);
                next.onMoved(event);
            }
            if (current != null) {
                current.onExited(event);
            }
        } else if (next != null) {
            next.onMoved(event);
        }
        this.delegate = next;
    }

    public final void onDrop(DragInfo event) {
        DragAndDropNode current = this.delegate;
        if (current != null) {
            current.onDrop(event);
        }
    }
}
