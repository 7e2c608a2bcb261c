// Stands in for RecyclerView.AdapterDataObserver as app.core's observers name it: a move of one item (from, to, count)
// is handed on as onItemRangeMoved(from, to), a change without payload as onChangedAt(positionStart).
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public void onChangedAt(int positionStart) {
    }

    public void onItemRangeMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChangedAt(positionStart);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onItemRangeMoved(fromPosition, toPosition);
    }
}
