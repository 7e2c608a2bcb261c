// Stands in for RecyclerView's LayoutParams under a shrunk name.
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public class wV0 extends RecyclerView.LayoutParams {
    public wV0(int width, int height) {
        super(width, height);
    }
}
