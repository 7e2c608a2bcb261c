/*
 * Runs a refresh against a widget held through a weak reference, so the callback does not keep the
 * widget alive. Mode 0 holds an EditText and passes it to TextFieldHelper.update; mode 1 holds a
 * CheckableWidget and calls its refresh only while it is still reachable.
 */
package app.core;

import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Callback that holds its target weakly and acts on it only while it is still alive.
 */
public final class WeakCallback extends Task2 {
    public final WeakReference ref;
    public final int mode;

    public WeakCallback(EditText widget) {
        super();
        this.mode = 0;
        this.ref = new WeakReference(widget);
    }

    public WeakCallback(CheckableWidget widget) {
        super();
        this.mode = 1;
        this.ref = new WeakReference(widget);
    }

    @Override
    public void onStart() {
        // onStart acts only in mode 1; mode 0 does nothing here.
        switch (this.mode) {
            default:
                return;
            case 1: {
                CheckableWidget ring = (CheckableWidget) this.ref.get();
                if (ring != null) {
                    ring.refresh();
                    return;
                }
            }
        }
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                // Passes whatever the reference returns to TextFieldHelper.update, together with
                // 1.
                TextFieldHelper.update((EditText) this.ref.get(), 1);
                return;
            }
            default: {
                CheckableWidget ring = (CheckableWidget) this.ref.get();
                if (ring != null) {
                    ring.refresh();
                    return;
                }
            }
        }
    }
}
