/*
 * Gives the date-and-time picker dialog typed access to the views of
 * dialog_custom_datetime_picker. inflate builds the layout and hands its root to bind, which finds
 * eighteen views by id and passes them, with the root, to the constructor. Three extra fields,
 * reminderCard, repeatCard and confirmButton, point at the same objects as reminderSettingLayout,
 * repeatSettingLayout and doneAction, so code using either name acts on one view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import clear.todo.list.calendar.task.board.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Binding for dialog_custom_datetime_picker: date chips, calendar, time, reminder and repeat rows, cancel and done. */
public final class DialogCustomDatetimePickerBinding implements ViewBinding {
    /**
     * The layout's top view, a scroll container, is what getRoot returns.
     */
    public final NestedScrollView rootView;
    public final CalendarView calendarView;
    public final MaterialButton cancelAction;
    public final Chip chip3DaysLater;
    public final ChipGroup chipGroup;
    public final Chip chipNoDate;
    public final Chip chipThisSunday;
    public final Chip chipToday;
    public final Chip chipTomorrow;
    /**
     * The done control is a TextView, not a MaterialButton like cancelAction; confirmButton refers
     * to this same view.
     */
    public final TextView doneAction;
    public final MaterialButton reminderDelete;
    public final MaterialCardView reminderSettingLayout;
    public final TextView reminderText;
    public final MaterialButton repeatDelete;
    public final MaterialCardView repeatSettingLayout;
    public final TextView repeatText;
    public final MaterialButton timeDelete;
    public final MaterialCardView timeSettingLayout;
    public final TextView timeText;

    /** Same as reminderSettingLayout. */
    public final MaterialCardView reminderCard;
    /** Same as repeatSettingLayout. */
    public final MaterialCardView repeatCard;
    /** Same as doneAction. */
    public final TextView confirmButton;

    /**
     * Many parameters share a type (five Chips, four MaterialButtons, four TextViews, three
     * cards), so a swapped argument still compiles but binds the wrong view; bind's call must keep
     * exactly this order.
     */
    public DialogCustomDatetimePickerBinding(NestedScrollView rootView, CalendarView calendarView, MaterialButton cancelAction, Chip chip3DaysLater, ChipGroup chipGroup, Chip chipNoDate, Chip chipThisSunday, Chip chipToday, Chip chipTomorrow, TextView doneAction, MaterialButton reminderDelete, MaterialCardView reminderSettingLayout, TextView reminderText, MaterialButton repeatDelete, MaterialCardView repeatSettingLayout, TextView repeatText, MaterialButton timeDelete, MaterialCardView timeSettingLayout, TextView timeText) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.cancelAction = cancelAction;
        this.chip3DaysLater = chip3DaysLater;
        this.chipGroup = chipGroup;
        this.chipNoDate = chipNoDate;
        this.chipThisSunday = chipThisSunday;
        this.chipToday = chipToday;
        this.chipTomorrow = chipTomorrow;
        this.doneAction = doneAction;
        this.reminderDelete = reminderDelete;
        this.reminderSettingLayout = reminderSettingLayout;
        this.reminderText = reminderText;
        this.repeatDelete = repeatDelete;
        this.repeatSettingLayout = repeatSettingLayout;
        this.repeatText = repeatText;
        this.timeDelete = timeDelete;
        this.timeSettingLayout = timeSettingLayout;
        this.timeText = timeText;
        // The aliases are assigned from the same arguments rather than taken as parameters, so
        // they can never differ from the originals.
        this.reminderCard = reminderSettingLayout;
        this.repeatCard = repeatSettingLayout;
        this.confirmButton = doneAction;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout params declared on the root element are not applied and nothing
     * is attached.
     */
    public static DialogCustomDatetimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCustomDatetimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout's root; when attachToParent is true it is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_custom_datetime_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCustomDatetimePickerBinding bind(View rootView) {
        // findChildViewById searches the root's descendants and returns null when an id is
        // missing; nothing here checks for that, so any field may be null.
        CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendar_view);
        MaterialButton cancelAction = ViewBindings.findChildViewById(rootView, R.id.cancel_action);
        Chip chip3DaysLater = ViewBindings.findChildViewById(rootView, R.id.chip_3days_later);
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.chipGroup);
        Chip chipNoDate = ViewBindings.findChildViewById(rootView, R.id.chip_nodate);
        Chip chipThisSunday = ViewBindings.findChildViewById(rootView, R.id.chip_this_sunday);
        Chip chipToday = ViewBindings.findChildViewById(rootView, R.id.chip_today);
        Chip chipTomorrow = ViewBindings.findChildViewById(rootView, R.id.chip_tomorrow);
        TextView doneAction = ViewBindings.findChildViewById(rootView, R.id.done_action);
        MaterialButton reminderDelete = ViewBindings.findChildViewById(rootView, R.id.reminder_delete);
        MaterialCardView reminderSettingLayout = ViewBindings.findChildViewById(rootView, R.id.reminder_setting_layout);
        TextView reminderText = ViewBindings.findChildViewById(rootView, R.id.reminder_text);
        MaterialButton repeatDelete = ViewBindings.findChildViewById(rootView, R.id.repeat_delete);
        MaterialCardView repeatSettingLayout = ViewBindings.findChildViewById(rootView, R.id.repeat_setting_layout);
        TextView repeatText = ViewBindings.findChildViewById(rootView, R.id.repeat_text);
        MaterialButton timeDelete = ViewBindings.findChildViewById(rootView, R.id.time_delete);
        MaterialCardView timeSettingLayout = ViewBindings.findChildViewById(rootView, R.id.time_setting_layout);
        // The timeText field comes from the id time_txt, unlike reminder_text and repeat_text.
        TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_txt);
        // The cast requires the layout's root to be a NestedScrollView; any other root makes it
        // throw ClassCastException.
        return new DialogCustomDatetimePickerBinding((NestedScrollView) rootView, calendarView, cancelAction, chip3DaysLater, chipGroup, chipNoDate, chipThisSunday, chipToday, chipTomorrow, doneAction, reminderDelete, reminderSettingLayout, reminderText, repeatDelete, repeatSettingLayout, repeatText, timeDelete, timeSettingLayout, timeText);
    }
}
