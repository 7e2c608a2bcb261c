package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An AlertDialog builder whose custom view is set through params. */
public final class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        if (params.view != null) {
            setView(params.view);
        }
        return super.create();
    }
}
