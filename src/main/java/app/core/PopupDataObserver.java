/*
 * Keeps a popup in step with its adapter's data.
 */
package app.core;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {

    public final PopupWindowHolder popup;

    public PopupDataObserver(PopupWindowHolder popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        PopupWindowHolder popup = this.popup;
        // Re-shows the popup only when it is already showing, so a data change never opens a
        // hidden popup.
        if (popup.popupWindow.isShowing()) {
            popup.showPopup();
        }
    }

    @Override
    public final void onInvalidated() {
        // Invalidated data dismisses the popup.
        this.popup.dismiss();
    }
}
