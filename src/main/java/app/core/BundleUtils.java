package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import pixie.ai.task.data.model.TaskEntity;

/** Small shared helpers: strings, parcelables from bundles, night state, the in-app messaging loader. */
public final class BundleUtils {
    /** The task database's upgrades (TaskDatabaseMigrations). */
    public static final androidx.room.migration.Migration FIRST = TaskDatabaseMigrations.FIRST;
    public static final androidx.room.migration.Migration SECOND = TaskDatabaseMigrations.SECOND;
    public static final androidx.room.migration.Migration THIRD = TaskDatabaseMigrations.THIRD;

    private BundleUtils() {
    }

    /** Compose's SemanticsNode isEnabled: the node is not marked Disabled. */
    public static boolean isEnabled(SortItem item) {
        return !item.config.values.containsKey(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
    }

    /** The in-app messaging instance that shows campaigns. */
    public static InAppMessaging getLoader() {
        return InAppMessaging.getInstance();
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class<? extends Parcelable> type) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        return bundle.getParcelable(key);
    }

    /** Whether the system is in night mode now. */
    public static boolean isSystemDark() {
        int mode = AppContext.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The "pref_dark_mode" setting: on is night, off is not, anything else follows the system. */
    public static boolean isNightEnabled() {
        String mode = PreferenceStore.getString(AppContext.get(), "pref_dark_mode", "off");
        if ("on".equals(mode)) {
            return true;
        }
        if ("off".equals(mode)) {
            return false;
        }
        return isSystemDark();
    }

    /** Same as isNightEnabled, for analytics. */
    public static Boolean isDarkTheme() {
        return isNightEnabled();
    }

    /** Cancels the scope's job (no cause). */
    public static void cancelScope(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** The app's own colours for the current night setting (widgets and dialogs without a board theme). */
    public static AppDefaults.Palette currentTheme() {
        return AppDefaults.getCurrent();
    }

    /** Same as currentTheme. */
    public static AppDefaults.Palette getTheme() {
        return AppDefaults.getCurrent();
    }

    /** Marks the task done (progress 100) and saves it, with its sub-tasks and any parent it completes. */
    public static void migrate(TaskEntity task) {
        TaskRepositoryKt.completeWithSubTasks(task);
    }

    /**
     * A task's date as text (DateUtils.format), for the day of date when one is given. The widget
     * rows pass java.util.Date values and set the text as a SpannableStringBuilder.
     */
    public static android.text.SpannableStringBuilder buildDateText(TaskEntity task, Integer color, java.util.Date date, boolean isPureEvent, java.util.Date dueDate, int mask) {
        java.time.LocalDate day = date == null ? null
                : date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return new android.text.SpannableStringBuilder(DateUtils.format(task, color, day, isPureEvent, dueDate, mask));
    }

    /** A task date's colour (DateUtils.resolveColor) for its end time. */
    public static int defaultDateColor(TaskEntity task, Object theme) {
        return DateUtils.resolveColor(task, theme, task.endTime);
    }

    /** A task date's colour for the given day. */
    public static int dateColor(TaskEntity task, Object theme, java.time.LocalDate date) {
        return DateUtils.resolveColor(task, theme, new java.util.Date(DateUtils.toEpochMillis(date)));
    }

    /** A task date's colour at the given instant. */
    public static int dateColor(TaskEntity task, Object theme, java.util.Date date) {
        return DateUtils.resolveColor(task, theme, date);
    }

    /** Same as dateColor, or for the end time when no day is given. */
    public static int dateColor(TaskEntity task, Object theme) {
        return defaultDateColor(task, theme);
    }

    public static int dateColorAt(TaskEntity task, Object theme, Object date) {
        if (date instanceof java.time.LocalDate) {
            return dateColor(task, theme, (java.time.LocalDate) date);
        }
        return DateUtils.resolveColor(task, theme, (java.util.Date) date);
    }

    /** The theme's background image (ThemeBackground) under the shrunk name its restart lambda (ThemedContent, kind 1) calls. */
    public static void f(pixie.clear.todo.data.BoardTheme theme, androidx.compose.runtime.Composer composer, int changed) {
        ThemeComposablesKt.ThemeBackground(theme, composer, changed);
    }

    /**
     * The legacy text field's startInputSession: the input service starts a session for the field's value with the
     * IME options, its edits going to the field.
     */
    public static void start(ScrollSpec inputService, SelectionState field, PagingRequest value, ScrollSource imeOptions,
            ScopeHolder offsetMapping) {
        field.startSession(inputService, value, imeOptions);
    }

    /** The legacy text field's endInputSession: the running session, if any, ends. */
    public static void stop(SelectionState field) {
        field.endSession();
    }

    /** Where a popup goes against its anchor (PopupPlacementKt.computePosition), as PopupPositioner calls it. */
    public static android.graphics.Point computePopupPosition(int anchorX, int anchorY, int anchorWidth, int anchorHeight, int offsetX, int offsetY,
            int limitWidth, int limitHeight, int contentWidth, int contentHeight, TooltipPosition placement, int marginX, int marginY, boolean mirrored) {
        return PopupPlacementKt.computePosition(anchorX, anchorY, anchorWidth, anchorHeight, offsetX, offsetY, limitWidth, limitHeight,
                contentWidth, contentHeight, placement, marginX, marginY, mirrored);
    }

    /** NodeCoordinator's alignment line from its measure result, Integer.MIN_VALUE when it has none. */
    public static int alignmentLineOf(LayoutCoordinator coordinator, AlignmentKey line) {
        Object position = coordinator.getMeasureResult().getAlignmentLines().get(line);
        return position != null ? (Integer) position : Integer.MIN_VALUE;
    }

    /** TextFieldDelegate.notifyFocusedRect: EditorLayoutState keeps no input session, so there is none to tell. */
    public static void notifyFocusedRect(EditorLayoutState state, PagingRequest value, OffsetMap offsetMap) {
    }
}
