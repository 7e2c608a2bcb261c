/*
 * Builds an AlertDialog from the values a caller puts in params and background: create copies
 * params onto the builder, lets AlertDialog build the dialog, then sets the window background.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

/** An AlertDialog builder whose custom view, title, message, buttons and background are set through params. */
public final class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();
    public Drawable background;

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        params.context = getContext();
    }

    public DialogBuilder(Context context) {
        this(context, 0);
    }

    @Override
    public AlertDialog create() {
        if (params.view != null) {
            setView(params.view);
        }
        // This runs on every create, so a null title, message or button text in params replaces
        // anything set on the builder directly beforehand.
        setTitle(params.title).setMessage(params.message).setNeutralButton(params.neutralText, null)
                .setPositiveButton(params.positiveText, params.positiveListener);
        AlertDialog dialog = super.create();
        if (background != null) {
            dialog.getWindow().setBackgroundDrawable(background);
        }
        return dialog;
    }
}
