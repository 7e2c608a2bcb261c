// Stands in for the list popup that LambdaDispatch's kind 8 shows by its anchor, once, when its content has
// measured (no file holds it): the window, its anchor and activity, and whether it has been shown.
package app.core;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

public final class ListPopup {
    public final FragmentActivity activity;
    public final PopupWindow popup;
    public View anchor;
    public boolean shown;

    public ListPopup(FragmentActivity activity, PopupWindow popup, View anchor) {
        this.activity = activity;
        this.popup = popup;
        this.anchor = anchor;
    }
}
