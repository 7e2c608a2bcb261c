package app.core;

import android.view.View;

/**
 * One entry of an ItemAdapter list. viewType picks the layout, and key identifies the entry
 * across list updates.
 */
public abstract class FlexItem extends V {
    public final int viewType;
    public final String key;

    public FlexItem(int viewType, String key) {
        this.viewType = viewType;
        this.key = key;
        // Every entry may be dragged; ItemAdapter asks canDropOver before each move.
        this.o = true;
    }

    /** Layout inflated for this entry's view holder. */
    public abstract int getLayoutId();

    /** Builds the holder over the inflated layout. */
    public abstract FlexibleItem createViewHolder(View view, ItemAdapter adapter);

    /** Whether the entry may take part in a drag; both ends of a drop must be valid. */
    public boolean isValid() {
        return true;
    }

    public boolean isSticky() {
        return false;
    }
}
