package app.core;

import android.content.DialogInterface;

/** A dismiss listener that does nothing (replaces any earlier one). */
public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
