// Material's subheader, separator and header view holders under one name: a row that is not a plain item.
package app.core;

import android.view.View;

public final class HeaderViewHolder extends NavViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
