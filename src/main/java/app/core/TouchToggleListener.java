package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 1, the drawer's notification switch: dragging the thumb is swallowed, so the switch only
 * changes through its click (which asks before turning notifications on).
 */
public final class TouchToggleListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return kind == 1 && event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
