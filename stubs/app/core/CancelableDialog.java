// Material's BottomSheetDialog as ClickHandler3's kind 2 (its touch-outside listener) reads it: cancelable and the
// cached canceledOnTouchOutside (and whether it was read), private fields read by name and written back on cancel.
package app.core;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CancelableDialog {
    private final BottomSheetDialog dialog;
    public final boolean cancelable;
    public boolean attributesLoaded;
    public boolean cancelOnTouchOutside;

    public CancelableDialog(Object dialog) {
        this.dialog = (BottomSheetDialog) dialog;
        this.cancelable = (Boolean) PrivateFields.get(dialog, BottomSheetDialog.class, "cancelable");
        this.attributesLoaded = (Boolean) PrivateFields.get(dialog, BottomSheetDialog.class, "canceledOnTouchOutsideSet");
        this.cancelOnTouchOutside = (Boolean) PrivateFields.get(dialog, BottomSheetDialog.class, "canceledOnTouchOutside");
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Context getContext() {
        return dialog.getContext();
    }

    public void cancel() {
        PrivateFields.set(dialog, BottomSheetDialog.class, "canceledOnTouchOutsideSet", attributesLoaded);
        PrivateFields.set(dialog, BottomSheetDialog.class, "canceledOnTouchOutside", cancelOnTouchOutside);
        dialog.cancel();
    }
}
