package app.core;

import android.view.View;

/** The about screen's copyright line; kind 0 is its only use, and a tap on it does nothing more. */
public final class OnClickListener implements View.OnClickListener {
    public final int kind;

    public OnClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
