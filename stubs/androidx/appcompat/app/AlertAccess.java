// A same-package bridge to appcompat's AlertDialog and AlertController (package-private there) for app.core's copy of
// the alert builder (I4, H4): the dialog theme, the list layouts of the dialog's controller, and its list.
package androidx.appcompat.app;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class AlertAccess {
    private AlertAccess() {
    }

    public static int resolveDialogTheme(Context context, int themeResId) {
        return AlertDialog.resolveDialogTheme(context, themeResId);
    }

    public static int listLayout(AlertDialog dialog) {
        return dialog.mAlert.mListLayout;
    }

    public static int singleChoiceItemLayout(AlertDialog dialog) {
        return dialog.mAlert.mSingleChoiceItemLayout;
    }

    public static int listItemLayout(AlertDialog dialog) {
        return dialog.mAlert.mListItemLayout;
    }

    /** Gives the dialog's controller its list, adapter and checked item, as AlertParams.apply does. */
    public static void setList(AlertDialog dialog, ListView listView, ListAdapter adapter, int checkedItem) {
        dialog.mAlert.mListView = listView;
        dialog.mAlert.mAdapter = adapter;
        dialog.mAlert.mCheckedItem = checkedItem;
    }
}
