package app.core;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

/** The exit dialog's keys: back (on release) runs the handler, as the exit button does. */
public final class KeyPressListener implements DialogInterface.OnKeyListener {
    public final Object handler;

    public KeyPressListener(Object handler) {
        this.handler = handler;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            ((Function0) handler).invoke();
            return true;
        }
        return false;
    }
}
