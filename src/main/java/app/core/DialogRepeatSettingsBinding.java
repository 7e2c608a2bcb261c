/*
 * Gives the repeat-settings dialog typed access to the views of dialog_repeat_settings. inflate
 * builds the layout, bind finds thirteen views by id under its root, and the constructor stores
 * them with the root. monthDayGrid is not a parameter but a second name for the grid passed as
 * monthDayChipGroup, so both fields always name one GridLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/** Binding for dialog_repeat_settings: repeat unit and interval pickers, weekdays, month days, month, end date or count. */
public final class DialogRepeatSettingsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final MaterialButton btnCancel;
    public final MaterialButton btnClearEndDate;
    public final MaterialButton btnClearRepeatCount;
    public final MaterialButton btnConfirm;
    public final ChipGroup chipGroupWeekDays;
    public final TextView everyTxt;
    public final NumberPicker freqPicker;
    public final NumberPicker intervalPicker;
    public final ConstraintLayout llSpecialDate;
    /**
     * This field is a GridLayout, not a ChipGroup, so ChipGroup selection calls do not apply to
     * it.
     */
    public final GridLayout monthDayChipGroup;
    /** Same as monthDayChipGroup, under the name MonthDayGridListener reads. */
    public final GridLayout monthDayGrid;
    public final EditText repeatCountEditText;
    public final Spinner spinnerMonthOfYear;
    public final EditText tvEndDate;


    /**
     * Parameters of one type (four MaterialButtons, two NumberPickers and two EditTexts) can be
     * swapped without a compile error, so bind must pass them in exactly this order.
     */
    public DialogRepeatSettingsBinding(NestedScrollView rootView, MaterialButton btnCancel, MaterialButton btnClearEndDate, MaterialButton btnClearRepeatCount, MaterialButton btnConfirm, ChipGroup chipGroupWeekDays, TextView everyTxt, NumberPicker freqPicker, NumberPicker intervalPicker, ConstraintLayout llSpecialDate, GridLayout monthDayChipGroup, EditText repeatCountEditText, Spinner spinnerMonthOfYear, EditText tvEndDate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClearEndDate = btnClearEndDate;
        this.btnClearRepeatCount = btnClearRepeatCount;
        this.btnConfirm = btnConfirm;
        this.chipGroupWeekDays = chipGroupWeekDays;
        this.everyTxt = everyTxt;
        this.freqPicker = freqPicker;
        this.intervalPicker = intervalPicker;
        this.llSpecialDate = llSpecialDate;
        this.monthDayChipGroup = monthDayChipGroup;
        // The alias is assigned from the same argument, so the two names cannot drift apart.
        this.monthDayGrid = monthDayChipGroup;
        this.repeatCountEditText = repeatCountEditText;
        this.spinnerMonthOfYear = spinnerMonthOfYear;
        this.tvEndDate = tvEndDate;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params declared on the root element are dropped and nothing is
     * attached.
     */
    public static DialogRepeatSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRepeatSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout's root; a
        // true attachToParent adds it by hand and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_repeat_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRepeatSettingsBinding bind(View rootView) {
        // Each lookup gives null for an id missing from the layout, and the constructor accepts
        // null, so callers see null fields rather than an error.
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        MaterialButton btnClearEndDate = ViewBindings.findChildViewById(rootView, R.id.btn_clear_end_date);
        MaterialButton btnClearRepeatCount = ViewBindings.findChildViewById(rootView, R.id.btn_clear_repeat_count);
        MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
        ChipGroup chipGroupWeekDays = ViewBindings.findChildViewById(rootView, R.id.chipGroupWeekDays);
        TextView everyTxt = ViewBindings.findChildViewById(rootView, R.id.everyTxt);
        NumberPicker freqPicker = ViewBindings.findChildViewById(rootView, R.id.freqPicker);
        NumberPicker intervalPicker = ViewBindings.findChildViewById(rootView, R.id.intervalPicker);
        // Id naming is mixed, as btn_clear_end_date beside btnConfirm and llSpecialDate, so ids
        // must be copied from the layout rather than inferred from field names.
        ConstraintLayout llSpecialDate = ViewBindings.findChildViewById(rootView, R.id.llSpecialDate);
        GridLayout monthDayChipGroup = ViewBindings.findChildViewById(rootView, R.id.monthDayChipGroup);
        EditText repeatCountEditText = ViewBindings.findChildViewById(rootView, R.id.repeatCountEditText);
        Spinner spinnerMonthOfYear = ViewBindings.findChildViewById(rootView, R.id.spinnerMonthOfYear);
        EditText tvEndDate = ViewBindings.findChildViewById(rootView, R.id.tvEndDate);
        // The cast throws ClassCastException unless the layout's root is a NestedScrollView.
        return new DialogRepeatSettingsBinding((NestedScrollView) rootView, btnCancel, btnClearEndDate, btnClearRepeatCount, btnConfirm, chipGroupWeekDays, everyTxt, freqPicker, intervalPicker, llSpecialDate, monthDayChipGroup, repeatCountEditText, spinnerMonthOfYear, tvEndDate);
    }
}
