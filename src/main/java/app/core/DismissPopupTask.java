/*
 * Runnable that dismisses the popup held by a PopupHolder. It casts the holder's popup to
 * PopupWindow, so that field must hold one. Every kind value leads to the same dismiss call.
 */
package app.core;

import android.widget.PopupWindow;

public final class DismissPopupTask implements Runnable {
    public final int kind;
    public final PopupHolder popupHolder;

    public DismissPopupTask(PopupHolder popupHolder, int i) {
        this.kind = i;
        this.popupHolder = popupHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PopupWindow) this.popupHolder.popup).dismiss();
                break;
            default:
                ((PopupWindow) this.popupHolder.popup).dismiss();
                break;
        }
    }
}
