/*
 * Click listener for a MaterialTimePicker whose behaviour depends on kind. Kind 0 runs the
 * picker's stored positive-button listeners and then dismisses it. Kind 1 does the same with the
 * negative-button listeners. Any other value flips the input mode. It reaches the picker's private
 * fields and its updateInputMode method by name through PrivateFields.
 */
package app.core;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Iterator;
import java.util.Set;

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
                // Every registered listener receives the clicked view before dismiss is called, so
                // they all run while the picker is still showing.
                Iterator it = ((Set) PrivateFields.get(timePicker2, MaterialTimePicker.class, "positiveButtonListeners")).iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                timePicker2.dismiss();
                return;
            case 1:
                MaterialTimePicker timePicker22 = this.picker;
                Iterator it2 = ((Set) PrivateFields.get(timePicker22, MaterialTimePicker.class, "negativeButtonListeners")).iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                timePicker22.dismiss();
                return;
            default:
                MaterialTimePicker timePicker23 = this.picker;
                // Toggles the mode: 0 becomes 1, and any other value becomes 0. updateInputMode is
                // then invoked with the picker's modeButton field.
                PrivateFields.set(timePicker23, MaterialTimePicker.class, "inputMode", timePicker23.getInputMode() == 0 ? 1 : 0);
                PrivateFields.call(timePicker23, MaterialTimePicker.class, "updateInputMode", new Class<?>[] {MaterialButton.class}, PrivateFields.get(timePicker23, MaterialTimePicker.class, "modeButton"));
                return;
        }
    }
}
