package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.view.WindowCompat;

import clear.todo.list.calendar.task.board.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The app's log (tagged with appName; exceptions also go to errorPolicy) and window helpers; and, as an instance,
 * the empty map of Compose modifier locals (ModifierLocalMap) that ChildHolder extends: it holds no key.
 */
public class CompositionUtils {
    /** The log tag, set by TodoApp. */
    public static String appName = "";
    /** Receives every logged exception (TodoApp: crash reporting); null before set. */
    public static Function1 errorPolicy;
    /** The stateless module instance that the in-app messaging component caches (ServiceLocator). */
    public static final Object DEFAULT = new Object();
    /** kotlinx.coroutines' NO_THREAD_ELEMENTS: updateContext found no thread context element (ScopedContinuation). */
    public static final Object NO_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    /** kotlinx.coroutines' updateThreadContext: sets the context's thread elements, giving their old values. */
    public static Object updateContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** kotlinx.coroutines' restoreThreadContext: puts back the old values updateContext gave. */
    public static void restoreContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    protected CompositionUtils() {
    }

    /** Whether the map holds key. */
    public boolean matches(LocalKey key) {
        return false;
    }

    /** The value of key; the empty map holds none. */
    public Object getValue(LocalKey key) {
        throw new IllegalStateException("ModifierLocal " + key + " not found");
    }

    public static void logException(Throwable throwable) {
        Log.e(appName, String.valueOf(throwable.getMessage()), throwable);
        Function1 policy = errorPolicy;
        if (policy != null) {
            policy.invoke(throwable);
        }
    }

    public static void logWarning(String message) {
        Log.w(appName, message);
    }

    /** Dark status-bar icons when the screen behind them is light. */
    public static void applyLightStatusBar(boolean isLight, Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(isLight);
    }

    /** The focus timer's items: focus 25 minutes (type 0), short break 5 (type 1), long break 15 (type 2). */
    public static List<FocusItem> defaultFocusItems() {
        Context context = AppContext.get();
        List<FocusItem> items = new ArrayList<>();
        items.add(new FocusItem(context.getString(R.string.focus_item_focus), 0, 25L * 60 * 1000));
        items.add(new FocusItem(context.getString(R.string.focus_item_short_break), 1, 5L * 60 * 1000));
        items.add(new FocusItem(context.getString(R.string.focus_item_long_break), 2, 15L * 60 * 1000));
        return items;
    }

    /** The focus timer's configurations: the focus items, in the same order. */
    public static List<FocusItem> getPomodoroConfigs() {
        return defaultFocusItems();
    }

    /** The calendar's remembered month pager state, from its first and last month and the month shown first. */
    public static StateFlowHolder cachedPager(java.time.YearMonth startMonth, java.time.YearMonth endMonth, java.time.YearMonth firstVisibleMonth, java.time.DayOfWeek firstDayOfWeek, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1015356013);
        Object value = composer.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new StateFlowHolder(startMonth, endMonth, firstVisibleMonth, firstDayOfWeek);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return (StateFlowHolder) value;
    }

    /** Compose's CompositionLocalProvider(values, content). */
    public static void provideAll(androidx.compose.runtime.ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed & 112);
    }

    /** Compose's CompositionLocalProvider(value, content). */
    public static void provide(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The second form of the lowered ComposeLambda: composes body with the source, modifier and options it was given. */
    public static void composeContent(ContentSource source, UiModifier modifier, ContentOptions options, kotlin.jvm.functions.Function2 body, androidx.compose.runtime.Composer composer, int changed) {
        body.invoke(composer, 0);
    }

    /** SaveableStateProvider's CompositionLocalProvider(registry local provides values, content): composes the content. */
    public static void provideValue(Object provided, ContentBlock content, CompositionRecorder composer, int changed) {
        content.invoke(composer.composer, (changed >> 3) & 14);
    }
}
