// Material's NormalViewHolder under another name: the holder of a plain item row (a NavigationMenuItemView).
package app.core;

import android.view.View;

public final class ItemViewHolder extends NavViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
