package app.core;

import android.view.View;

/** Holder of an ad of the "func" kind in the board list (BoardListAdItem). */
public final class AdViewHolder extends FlexibleItem {
    public AdViewHolder(View view, ItemAdapter adapter) {
        super(view);
    }
}
