package app.core;

import android.view.View;

/** What a DialogBuilder puts into its dialog: the custom view. */
public final class DialogParams {
    public View view;
}
