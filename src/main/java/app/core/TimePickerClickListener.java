package app.core;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Iterator;

/**
 * kind 0 runs the listeners in b, and kind 1 those in n; either then dismisses. Any other kind
 * toggles F and calls n(D).
 */
public final class TimePickerClickListener implements View.OnClickListener{
    public final int kind;
    public final MaterialTimePicker picker;
    public TimePickerClickListener(MaterialTimePicker timePicker2, int i) {
        this.kind = i;
        this.picker = timePicker2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MaterialTimePicker timePicker2 = this.picker;
                Iterator it = timePicker2.b.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                // Dismissal comes only after every listener has run.
                timePicker2.dismiss();
                return;
            case 1:
                MaterialTimePicker timePicker22 = this.picker;
                Iterator it2 = timePicker22.n.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                timePicker22.dismiss();
                return;
            default:
                MaterialTimePicker timePicker23 = this.picker;
                // Any nonzero F becomes 0; only 0 becomes 1.
                timePicker23.F = timePicker23.F == 0 ? 1 : 0;
                timePicker23.n(timePicker23.D);
                return;
        }
    }
}
