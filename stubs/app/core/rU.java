// Shrunk name of the flexible adapter (FlexibleAdapter) as its holders reach it: O = item click listener, M = touch
// callback, N = touch helper, G = item at a position, M(position) = selected, V = toggle selection, K = create the
// touch helper. The app's ItemAdapter extends it. eu.davidea:flexible-adapter 5.1.0 is served, but as Java 21 class
// files (version 65), which this Java 17 build can't compile against or load. Nor could rU extend it: the first
// commit reads M and N as public fields, where the real class keeps its touch callback and helper private.
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeSet;

public abstract class rU extends RecyclerView.Adapter<FlexibleItem> {
    public pU O;
    public qn1 M;
    public aa0 N;
    private final TreeSet<Integer> selectedPositions = new TreeSet<>();
    private RecyclerView attachedRecyclerView;

    public abstract V G(int position);

    public boolean M(int position) {
        return selectedPositions.contains(position);
    }

    public void V(int position) {
        if (!selectedPositions.remove(position)) {
            selectedPositions.add(position);
        }
    }

    /** Creates the touch helper over the callback M, attached to the adapter's RecyclerView, once. */
    public void K() {
        if (N == null && M != null) {
            N = new aa0(M);
            if (attachedRecyclerView != null) {
                N.attachToRecyclerView(attachedRecyclerView);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedRecyclerView = recyclerView;
    }
}
