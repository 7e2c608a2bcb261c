// Material's NavigationMenuPresenter.ViewHolder under another name: a navigation menu row's holder.
package app.core;

import android.view.View;

public abstract class NavViewHolder extends FlexibleItem {
    public NavViewHolder(View itemView) {
        super(itemView);
    }
}
