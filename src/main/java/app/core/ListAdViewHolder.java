package app.core;

import android.view.View;

/** Holder of an ad in the board list (BoardListAdItem); flag 0 in the compact grid, 1 in the large one. */
public final class ListAdViewHolder extends FlexibleItem {
    public final int flag;

    public ListAdViewHolder(View view, ItemAdapter adapter, int flag) {
        super(view);
        this.flag = flag;
    }
}
