/*
 * Base RecyclerView adapter over FlexibleItem holders. Subclasses supply the item count, view
 * creation and binding. By default there are no stable ids, a single view type and empty lifecycle
 * hooks.
 */
package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

import java.util.List;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<FlexibleItem> {
    /**
     * Mirrors the last value accepted by setHasStableIds.
     */
    public boolean hasStableIds = false;

    public abstract int getItemCount();

    public long getItemId(int position) {
        // -1 is RecyclerView's no-id value, which fits while stable ids are off; subclasses
        // enabling them must override this method.
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public final void registerAdapterDataObserver(AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    public final void setHasStableIds(boolean hasStableIds) {
        // Refused once observers are registered, because the RecyclerView may already be tracking
        // items under the old id mode.
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = hasStableIds;
        super.setHasStableIds(hasStableIds);
    }

    public final void notifyItemChangedWithPayload(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView() {
    }

    public abstract void onBindViewHolder(FlexibleItem holder, int position);

    public void onBindViewHolderWithPayloads(FlexibleItem holder, int position, List payloads) {
        // Payloads are ignored by default, so a partial change notification becomes a full rebind.
        onBindViewHolder(holder, position);
    }

    public abstract FlexibleItem onCreateViewHolder(ViewGroup parent, int viewType);

    public void onViewAttachedToWindow(FlexibleItem holder) {
    }

    public void onViewDetachedFromWindow(FlexibleItem holder) {
    }

    public void onViewRecycled(FlexibleItem holder) {
    }
}
