/*
 * Holds the views of a screen whose root is a ConstraintLayout with a header binding and a
 * RecyclerView, and returns that ConstraintLayout as its root view.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainLayoutBinding implements RootBinding {

    public final ConstraintLayout rootView;

    public final DialogBinding header;

    public final RecyclerView recyclerView;

    public MainLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, DialogBinding dialogBinding) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.header = dialogBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
