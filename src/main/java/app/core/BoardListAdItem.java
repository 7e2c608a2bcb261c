/*
 * Wraps an AdHandle as a list item whose view type and key are fixed at construction.
 * createViewHolder turns that view type into one of three holder setups, and equals and hashCode
 * depend only on the key.
 */
package app.core;

import android.view.View;

import clear.todo.list.calendar.task.board.R;

public final class BoardListAdItem extends FlexItem {

    public final AdHandle adAdapter;

    public BoardListAdItem(int i, AdHandle adAdapter) {
        // View type: 5 when v90.j holds for the handle's kind and "func"; otherwise 3 when i is 2,
        // else 4. The key joins the handle's hash code, a class simple name and i, so one handle
        // used at two values of i gives two distinct keys.
        super(v90.j(adAdapter.getKind(), "func") ? 5 : i == 2 ? 3 : 4,
                adAdapter.hashCode() + FragmentExtensions.class.getSimpleName() + i);
        v90.u(adAdapter, "adAdapter");
        this.adAdapter = adAdapter;
    }

    @Override
    public final FlexibleItem createViewHolder(View view, ItemAdapter flexibleAdapter) {
        v90.u(view, "view");
        v90.u(flexibleAdapter, "adapter");
        int i = this.viewType;
        // Type 3 gets a ListAdViewHolder with mode 0 and type 4 one with mode 1. Any other type,
        // including 5, gets an AdViewHolder.
        return i != 3 ? i != 4 ? new AdViewHolder(view, (ItemAdapter) flexibleAdapter) : new ListAdViewHolder(view, (ItemAdapter) flexibleAdapter, 1) : new ListAdViewHolder(view, (ItemAdapter) flexibleAdapter, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_board_list_ad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BoardListAdItem) {
            return v90.j(this.key, ((BoardListAdItem) obj).key);
        }
        return false;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    /** Same as adAdapter. */
    public final AdHandle getAdHandle() {
        return adAdapter;
    }
}
