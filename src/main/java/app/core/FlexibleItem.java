package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder base of the app's lists: a RecyclerView holder over one item view.
 */
public abstract class FlexibleItem extends RecyclerView.ViewHolder {
    public FlexibleItem(View itemView) {
        super(itemView);
    }
}
