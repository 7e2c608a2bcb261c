package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** What a DialogBuilder puts into its dialog: the custom view, or a title, message and buttons. */
public final class DialogParams {
    public View view;
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence neutralText;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
}
