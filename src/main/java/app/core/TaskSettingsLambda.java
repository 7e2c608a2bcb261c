/*
 * Refreshes one value label on the task settings screen each time an item event arrives, and
 * variant chooses which label. Variant 0 shows the label for the stored week-start setting.
 * Variant 1 shows the current time in the current time format. Any other variant shows today's
 * date in the saved date pattern. Each branch needs the activity's binding to be set and otherwise
 * calls the uninitialized-property error helper. The event itself is only null-checked.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.settings.TaskSettingsActivity;

public final class TaskSettingsLambda implements Function1 {
    public final int variant;
    public final TaskSettingsActivity activity;

    public TaskSettingsLambda(TaskSettingsActivity taskSettingsActivity, int i) {
        this.variant = i;
        this.activity = taskSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String string_id;
        Unit unit = Unit.INSTANCE;
        TaskSettingsActivity taskSettingsActivity = this.activity;
        int i = this.variant;
        ItemEvent event = (ItemEvent) obj;
        SharedUtils.checkNotNullParameter(event, "it");
        switch (i) {
            case 0:
                int i2 = TaskSettingsActivity.DEFAULT_VALUE;
                Iterable options = (Iterable) TimeFormatHelper.weekStartOptions(taskSettingsActivity);
                TodoApp todoApp = TodoApp.instance;
                // The options are pairs of a numeric key and a string label. The first pair whose
                // key equals the stored task_week_starts_on preference (0 when unset) gives the
                // label. The preference is read again for each option checked.
                Iterator it = options.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        string_id = null;
                        break;
                    }
                    Object next = it.next();
                    if (((Number) ((KeyValuePair) next).key).intValue() == AppContext.get().getSharedPreferences("pplanner", 0).getInt("task_week_starts_on", 0)) {
                        string_id = (String) ((KeyValuePair) next).value;
                        break;
                    }
                }
                // If no option key matches the stored number, or there are no options, the label
                // falls back to "Sunday".
                if (string_id == null) {
                    string_id = "Sunday";
                }
                TaskSettingsBinding binding = taskSettingsActivity.binding;
                if (binding != null) {
                    binding.weekStartValue.setText(string_id);
                    break;
                } else {
                    SharedUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int i3 = TaskSettingsActivity.DEFAULT_VALUE;
                TimeFormat timeFormat = TimeFormats.current();
                Locale locale = Locale.getDefault();
                String pattern = timeFormat.pattern;
                // A new SimpleDateFormat is built for each event from the current format's pattern
                // and the default locale, then applied to the current moment.
                DateFormat dateFormat = new SimpleDateFormat(pattern, locale);
                TaskSettingsBinding binding2 = taskSettingsActivity.binding;
                if (binding2 != null) {
                    Date date = new Date();
                    binding2.timeFormatValue.setText(dateFormat.format(date));
                    break;
                } else {
                    SharedUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int i4 = TaskSettingsActivity.DEFAULT_VALUE;
                TodoApp todoApp2 = TodoApp.instance;
                // The saved pattern defaults to MM/dd/yyyy when the preference is missing.
                String string_id2 = PrefsUtils.getString(AppContext.get(), "task_date_format", "MM/dd/yyyy");
                // A null pattern fails here, before reaching the formatter.
                SharedUtils.requireNotNull(string_id2);
                // A saved pattern that DateTimeFormatter cannot parse makes ofPattern throw
                // IllegalArgumentException, and the label is then not updated.
                String strFormat = LocalDate.now().format(DateTimeFormatter.ofPattern(string_id2));
                TaskSettingsBinding binding3 = taskSettingsActivity.binding;
                if (binding3 == null) {
                    SharedUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.dateFormatValue.setText(strFormat);
                break;
        }
        return unit;
    }
}
