/*
 * Abstract view holder that keeps the item view and its ItemAdapter, checking both for null after
 * passing them to the superclass. Subclasses bind a FlexItem at a position with payloads.
 */
package app.core;

import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewHolderBase extends DragItemViewHolder {
    public final ItemAdapter adapter;

    public final View view;

    public abstract void bindItem(FlexItem flexItem, int position, List payloads);

    public ViewHolderBase(View view, ItemAdapter itemAdapter) {
        super(view, itemAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(itemAdapter, "adapter");
        this.view = view;
        this.adapter = itemAdapter;
    }
}
