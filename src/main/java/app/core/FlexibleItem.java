package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder base of the app's lists: a RecyclerView holder over one item view.
 */
public abstract class FlexibleItem extends RecyclerView.ViewHolder {
    /** The session attached while the item's view is attached (ViewAttachCoroutine), else null. */
    public Object session;

    public FlexibleItem(View itemView) {
        super(itemView);
    }
}
