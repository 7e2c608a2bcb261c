/*
 * Text watcher shared by four screens, told apart by mode and by the target's type: a board title
 * editor, a feedback form, a repeat settings dialog and a task row. Only afterTextChanged does
 * work. It copies the new text into the target's model and refreshes the controls that depend on
 * it, such as a save button, a counter or an end date.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.ui.settings.FeedbackActivity;
import pixie.clear.todo.ui.task.TaskItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextChangeListener implements TextWatcher {
    /**
     * Values 0 to 2 each pick a fixed screen, and any other value treats target as a TaskHolder,
     * so the target's type must match the mode.
     */
    public final int mode;
    public final Object target;

    public TextChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onEditCommit(int start, int before, int count, CharSequence text) {
    }

    private final void onEditDelete(int start, int before, int count, CharSequence text) {
    }

    private final void onEditEnd(int start, int before, int count, CharSequence text) {
    }

    private final void onEditInsert(int start, int before, int count, CharSequence text) {
    }

    private final void onEditMiddle(int start, int before, int count, CharSequence text) {
    }

    private final void onEditReplace(int start, int before, int count, CharSequence text) {
    }

    private final void onEditRevert(int start, int before, int count, CharSequence text) {
    }

    private final void onEditStart(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The mode selects which screen this watcher serves
        switch (this.mode) {
            case 0:
                Board newBoard = ((BoardHost) this.target).getWorkingBoard();
                String name = String.valueOf(editable);
                // The name is stored before the counter and save-button refresh, because both read
                // it back from the working board.
                newBoard.name = name;
                ((BoardHost) this.target).updateTitleCounter(((BoardHost) this.target).getWorkingBoard().name);
                ((BoardHost) this.target).updateSaveButtonState();
                return;
            case 1:
                FragmentComposeBinding fragmentComposeBinding = ((FeedbackActivity) this.target).binding;
                if (fragmentComposeBinding != null) {
                    boolean enabled = true;
                    // Sending is allowed with either some text or at least one selected tag, and
                    // only both empty disables it.
                    if (String.valueOf(editable).length() <= 0 && ((FeedbackActivity) this.target).selectedTags.isEmpty()) {
                        enabled = false;
                    }
                    ((MaterialButton) fragmentComposeBinding.fragmentTitle).setEnabled(enabled);
                    return;
                }
                // Throws Kotlin's uninitialized-property exception when binding is not set yet, so
                // the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // Null or blank input is ignored, which keeps the current end date.
                if (editable == null || StringsKt.isBlank(editable)) {
                    return;
                }
                try {
                    // The number is an occurrence count, and the end date is the start moved by
                    // count minus 1 steps. So a count of 1 ends on the start itself, and 0 or less
                    // lands before it.
                    int count = Integer.parseInt(editable.toString());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(((RepeatSettingsDialog) this.target).getStartDate());
                    int repeatType = ((RepeatSettingsDialog) this.target).getRepeatType();
                    int repeatInterval = ((RepeatSettingsDialog) this.target).getRepeatInterval();
                    long time = calendar.getTime().getTime();
                    long minute = 60 * 1000;
                    long hour = 60 * minute;
                    long day = 24 * hour;
                    long week = 7 * day;
                    // These are step lengths in milliseconds for types 1 to 5: second, minute,
                    // hour, day and week. Any other type up to 5 falls back to 1 ms, and types
                    // above 5 step by calendar months or years instead.
                    long unit = repeatType != 1 ? repeatType != 2 ? repeatType != 3 ? repeatType != 4 ? repeatType != 5 ? 1L : week : day : hour : minute : 1000L;
                    if (repeatType > 5) {
                        // Months and years vary in length, so step by calendar date and keep the time of day
                        LocalDate startDay = LifecycleUtils.toLocalDate(new Date(time));
                        long dayStart = LifecycleUtils.toEpochMillis(startDay);
                        long timeOfDay = time - dayStart;
                        // Type 6 steps by months and all higher types by years. LocalDate clamps
                        // to the month's last day, so Jan 31 plus one month is Feb 28 in a
                        // non-leap year.
                        if (6 == repeatType) {
                            LocalDate plusMonths = startDay.plusMonths((count - 1) * repeatInterval);
                            time = LifecycleUtils.toEpochMillis(plusMonths) + timeOfDay;
                        } else {
                            LocalDate plusYears = startDay.plusYears((count - 1) * repeatInterval);
                            time = timeOfDay + LifecycleUtils.toEpochMillis(plusYears);
                        }
                    } else {
                        // For example, type 4 (day) with interval 2 and count 3 gives 86,400,000 ×
                        // 2 × 2 = 345,600,000 ms, which is four days after the start.
                        time += unit * repeatInterval * (count - 1);
                    }
                    ((RepeatSettingsDialog) this.target).setEndDate(new Date(time));
                    ((RepeatSettingsDialog) this.target).updateFields(true);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                TaskItem item = ((TaskHolder) this.target).getItem();
                DialogBinding binding = (DialogBinding) ((TaskHolder) this.target).getViewBinding();
                // The task title follows the edited text whenever the row has an item with a task.
                if (item != null) {
                    TaskEntity taskEntity = item.task;
                    if (taskEntity != null) {
                        String title = ((EditText) binding.saveButton).getText().toString();
                        taskEntity.title = title;
                    }
                }
                TaskItem currentItem = ((TaskHolder) this.target).getItem();
                if (currentItem != null) {
                    TaskEntity currentEntity = currentItem.task;
                    if (currentEntity != null) {
                        String title = ((EditText) binding.saveButton).getText().toString();
                        currentEntity.title = title;
                        MaterialCheckBox checkBox = (MaterialCheckBox) binding.checkBox;
                        boolean enabled;
                        // The check box is enabled only when the task's id is non-empty and the
                        // title text is non-empty.
                        if (!Intrinsics.areEqual(currentEntity.id, "")) {
                            CharSequence text = ((EditText) binding.saveButton).getText();
                            enabled = text.length() > 0;
                        } else {
                            enabled = false;
                        }
                        checkBox.setEnabled(enabled);
                    }
                }
                return;
        }
    }

    /**
     * This is required by TextWatcher, and only the after-change callback reacts.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
