/*
 * A single Function1 whose behavior is fixed by the kind given at construction; on each call it
 * casts the stored target and the invoke argument to the types that case needs. The cases cover
 * rendering collection and map elements as text, a query that reads every board, drawing content
 * through an offscreen layer with a color filter, popup and dialog selection callbacks, SQL
 * argument binding and opening a URL. Some cases chain to another ActionHandler: kind 5 creates a
 * kind 6 draw step, and kind 15 passes a wrapped statement to a nested handler. Any throwable
 * raised inside is rethrown unchanged.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

import pixie.ai.task.data.model.Converters;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.TodoApp;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.data.TaskFilter;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.task.TaskItem;

/**
 * The kind selects the branch in invoke, and the target is cast fresh on every call. A target
 * whose type does not match its kind therefore fails with ClassCastException only when invoke
 * runs, not at construction.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    Object value = it;
                    // The identity check against the owning collection prevents endless recursion
                    // when a collection contains itself; a list holding itself prints (this
                    // Collection) for that element.
                    if (value == ((AbstractCollection) target)) {
                        return "(this Collection)";
                    }
                    return String.valueOf(value);
                case 1:
                    Map.Entry entry = (Map.Entry) it;
                    Checks.checkNotNullParameter(entry, "it");
                    AbstractMap map = (AbstractMap) target;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value each get the same self-reference guard, so an entry mapping
                    // the map itself to 5 renders as (this Map)=5.
                    StringBuilder keyPart = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object entryValue = entry.getValue();
                    return keyPart.append(entryValue == map ? "(this Map)" : String.valueOf(entryValue)).toString();
                case 2:
                    Checks.checkNotNullParameter((KeyboardActionScope) it, "$this$KeyboardActions");
                    Function0 action = (Function0) target;
                    // A null target makes the keyboard action a no-op. Otherwise the target must
                    // also be a DisposableHandle, because it is disposed rather than invoked.
                    if (action == null) {
                        return unit;
                    }
                    ((DisposableHandle) action).dispose();
                    return unit;
                case 3:
                    BoardDao dao = (BoardDao) target;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    Checks.checkNotNullParameter(connection, "_connection");
                    // Rows come back by ascending rank, and ties are broken by the newest
                    // update_time first.
                    SQLiteStatement query = connection.prepare("SELECT * FROM boards ORDER BY rank ASC, update_time DESC");
                    try {
                        // Column indices are resolved by name once before stepping, so the
                        // physical column order of the table does not matter.
                        int idIndex = DbColumns.columnIndex(query, "id");
                        int nameIndex = DbColumns.columnIndex(query, "name");
                        int typeIndex = DbColumns.columnIndex(query, "type");
                        int rankIndex = DbColumns.columnIndex(query, "rank");
                        int themeIndex = DbColumns.columnIndex(query, "theme");
                        int filterIndex = DbColumns.columnIndex(query, "filter");
                        int updateTimeIndex = DbColumns.columnIndex(query, "update_time");
                        ArrayList boards = new ArrayList();
                        while (query.step()) {
                            String id = query.getText(idIndex);
                            String name = query.getText(nameIndex);
                            // type and rank are read as SQLite 64-bit integers and narrowed to
                            // int, so stored values outside the int range wrap around.
                            int type = (int) query.getLong(typeIndex);
                            int rank = (int) query.getLong(rankIndex);
                            String themeText = query.getText(themeIndex);
                            Converters converters = dao.converters;
                            // getClass makes a DAO without converters fail with
                            // NullPointerException before any theme or filter is parsed.
                            converters.getClass();
                            BoardTheme theme = BoardConverters.toTheme(themeText);
                            TaskFilter filter = BoardConverters.toFilter(query.getText(filterIndex));
                            // A SQL NULL update_time is passed on as a null Long. If fromTimestamp
                            // then yields null, the row is rejected with IllegalStateException
                            // instead of becoming a Board without a date.
                            Long timestamp = query.isNull(updateTimeIndex) ? null : Long.valueOf(query.getLong(updateTimeIndex));
                            Date date = converters.fromTimestamp(timestamp);
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            // Boards are appended in cursor order, so the returned list keeps the
                            // query's rank and time ordering.
                            boards.add(new Board(id, name, type, rank, theme, filter, date));
                        }
                        return boards;
                    } finally {
                        // The statement is closed in finally, whether all rows were read or a
                        // conversion threw midway.
                        query.close();
                    }
                case 4:
                    // Removes the date's entry from the target map; a date with no entry leaves
                    // the map unchanged.
                    LocalDate localDate = (LocalDate) it;
                    ((Map) target).remove(localDate);
                    return unit;
                case 5:
                    CacheDrawScope drawWithCache = (CacheDrawScope) it;
                    Checks.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
                    // The paint and its color filter are set up once per cache build, then
                    // captured by a kind 6 handler. That handler reuses the same paint on every
                    // content draw until the cache is rebuilt.
                    Paint paint = Accessor.createPaint();
                    paint.setColorFilter((ColorFilter) target);
                    LayerBridges.setBlendMode(paint, 9);
                    return drawWithCache.onDrawWithContent(new ActionHandler(paint, 6));
                case 6:
                    Paint layerPaint = (Paint) target;
                    ContentDrawScope onDrawWithContent = (ContentDrawScope) it;
                    Checks.checkNotNullParameter(onDrawWithContent, "$this$onDrawWithContent");

                    DrawScope canvasScope = onDrawWithContent;
                    // The layer spans from the origin to the full size of the draw scope, so
                    // everything the content draws is composited through the layer paint.
                    Canvas canvas = canvasScope.getDrawContext().getCanvas();
                    float width = SizeUtils.width(LayerBridges.size(canvasScope));
                    float height = SizeUtils.height(LayerBridges.size(canvasScope));
                    Rect bounds = new Rect(0.0f, 0.0f, width, height);
                    // restore sits in finally so the saveLayer is always balanced, even if drawing
                    // the content throws.
                    try {
                        canvas.saveLayer(bounds, layerPaint);
                        onDrawWithContent.drawContent();
                        return unit;
                    } finally {
                        canvas.restore();
                    }
                case 7:
                    OperationInfo info = (OperationInfo) it;
                    Checks.checkNotNullParameter(info, "it");
                    ComposePopup composePopup = (ComposePopup) target;
                    // The popup is dismissed 300 ms later, while the field named coroutineScope is
                    // invoked with the chosen info immediately.
                    composePopup.container.postDelayed(() -> composePopup.popupWindow.dismiss(), 300L);
                    composePopup.coroutineScope.invoke(info);
                    return unit;
                case 8:
                    int position = ((Integer) it).intValue();
                    ComponentContainer componentContainer = (ComponentContainer) target;
                    // The clicked position indexes into the option map's key set, so the map's
                    // iteration order decides which mode each row stands for.
                    String mode = (String) ListUtils.elementAt((Iterable) ((Map) componentContainer.options).keySet(), position);
                    // Choosing the mode already in effect skips saving, logging and recreating,
                    // and only closes the dialog.
                    if (!Checks.areEqual((String) componentContainer.currentValue, mode)) {
                        Checks.checkNotNullParameter(mode, "value");
                        TodoApp instance = TodoApp.instance;
                        // The new mode is saved under pref_dark_mode and logged as an event before
                        // night mode is applied and the activity is recreated.
                        PreferenceStore.putString(AppContext.get(), "pref_dark_mode", mode);
                        Checks.logEvent(ArrayUtils2.bundleOf(new KeyValuePair[] { new KeyValuePair("result", mode) }), "action_setting_dark_mode");
                        AppDefaults appDefaults = AppDefaults.DEFAULT;
                        Activity activity = (HomeActivity) componentContainer.activity;
                        // NightMode receives 2 when BundleUtils reports night enabled and 1
                        // otherwise; the picked mode string is not passed to it.
                        if (BundleUtils.isNightEnabled()) {
                            NightMode.apply(2);
                        } else {
                            NightMode.apply(1);
                        }
                        activity.recreate();
                    }
                    // The dialog reference may be null, in which case nothing is dismissed.
                    Dialog dialog = (Dialog) componentContainer.dialog;
                    if (dialog == null) {
                        return unit;
                    }
                    dialog.dismiss();
                    return unit;
                case 9:
                    TaskItem task = (TaskItem) it;
                    Checks.checkNotNullParameter(task, "it");
                    FocusTimerFragment focusTimerFragment = (FocusTimerFragment) target;
                    // The item and its task are both stored on the fragment before bindTask runs,
                    // so the fragment's fields match what gets bound.
                    focusTimerFragment.taskItem = task;
                    TaskEntity taskId = task.task;
                    focusTimerFragment.focusTask = taskId;
                    focusTimerFragment.bindTask(taskId);
                    return unit;
                case 10:
                    int selected = ((Integer) it).intValue();
                    LanguagePicker picker = (LanguagePicker) target;
                    // Re-selecting the current row only closes the dialog, with no logging and no
                    // locale change.
                    if (picker.selectedIndex == selected) {
                        Dialog pickerDialog = (Dialog) picker.dialog;
                        if (pickerDialog == null) {
                            return unit;
                        }
                        pickerDialog.dismiss();
                        return unit;
                    }
                    ArrayList options = picker.items;
                    // getOrNull lets an out-of-range position skip the switch entirely while still
                    // closing the dialog.
                    LanguageOption newOption = (LanguageOption) ListUtils.getOrNull(selected, options);
                    if (newOption != null) {
                        // The old row is cleared and notified before the new row is marked, so the
                        // adapter redraws both; moving from 2 to 5 notifies position 2, then
                        // position 5.
                        LanguageOption oldOption = (LanguageOption) ListUtils.getOrNull(picker.selectedIndex, options);
                        if (oldOption != null) {
                            oldOption.selected = false;
                            RecyclerView.Adapter previousAdapter = picker.adapter;
                            if (previousAdapter != null) {
                                previousAdapter.notifyItemChanged(picker.selectedIndex);
                            }
                        }
                        newOption.selected = true;
                        RecyclerView.Adapter adapter = picker.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(selected);
                        }
                        picker.selectedIndex = selected;
                        // A key with no code mapping falls back to the empty string, which is both
                        // logged and passed to setLocale.
                        String langCode = (String) ((Map) picker.languageCodes).get(newOption.key);
                        if (langCode == null) {
                            langCode = "";
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("result", langCode);
                        Checks.logEvent(bundle, "action_lang_switch");
                        TodoApp appInstance = TodoApp.instance;
                        AppContext.get();
                        Context context = (Context) picker.context;
                        Checks.checkNotNullExpressionValue(context, "context");
                        TodoApp.Companion.setLocale(context, langCode);
                    }
                    Dialog closingDialog = (Dialog) picker.dialog;
                    if (closingDialog == null) {
                        return unit;
                    }
                    closingDialog.dismiss();
                    return unit;
                case 11:
                    Long millis = (Long) it;
                    Checks.checkNotNull(millis);
                    long longValue = millis.longValue();
                    // The picked millis becomes a local date and is advanced by one day; the start
                    // of that next day, minus one millisecond, is what gets stored.
                    LocalDate nextDay = DateUtils.toLocalDate(new Date(longValue)).plusDays(1L);
                    Checks.checkNotNullExpressionValue(nextDay, "plusDays(...)");
                    // Last millisecond of the picked day
                    Date endOfDay = new Date(DateUtils.toEpochMillis(nextDay) - 1);
                    RepeatSettingsDialog repeatSettingsDialog = (RepeatSettingsDialog) target;
                    repeatSettingsDialog.setEndDate(endOfDay);
                    // Fields are refreshed only after the new end date is stored, so they read the
                    // updated value.
                    repeatSettingsDialog.updateFields(false);
                    return unit;
                case 12:
                    RepeatSettingOption repeatOption = (RepeatSettingOption) it;
                    // As in kind 7, the anchor schedules the dismissal 300 ms later while the
                    // selection callback fires at once with the chosen option.
                    PopupHolder popupHolder = (PopupHolder) target;
                    ((FrameLayout) popupHolder.anchor).postDelayed(new DismissPopupTask(popupHolder, 0), 300L);
                    ((OptionCallback) popupHolder.onSelected).invoke(repeatOption);
                    return unit;
                case 13:
                    // Keeps the opened database on the target holder, replacing any reference
                    // stored earlier.
                    SupportSQLiteDatabase db = (SupportSQLiteDatabase) it;
                    Checks.checkNotNullParameter(db, "db");
                    ((DatabaseHolder) target).database = db;
                    return unit;
                case 14:
                    SupportSQLiteOpenHelper.Configuration config = (SupportSQLiteOpenHelper.Configuration) it;
                    Checks.checkNotNullParameter(config, "config");
                    SupportSQLiteOpenHelper.Factory databaseProvider = (SupportSQLiteOpenHelper.Factory) target;
                    // Delegates creation of the open helper to the wrapped factory, using the
                    // given configuration.
                    return databaseProvider.create(config);
                case 15:
                    Statement rawStatement = (Statement) it;
                    Checks.checkNotNullParameter(rawStatement, "it");
                    // The raw statement is wrapped before being handed on, so the nested handler
                    // always receives a StatementWrapper.
                    StatementWrapper wrapper = new StatementWrapper(rawStatement);
                    ActionHandler actionHandler = (ActionHandler) target;
                    actionHandler.invoke(wrapper);
                    return unit;
                case 16:
                    Statement statement = (Statement) it;
                    Checks.checkNotNullParameter(statement, "it");
                    QueryArguments args = (QueryArguments) target;
                    int count = args.count;
                    // Binds each argument according to its recorded type (1-based)
                    if (1 <= count) {
                        int index = 1;
                        while (true) {
                            // Type codes are 1 null, 2 long, 3 double, 4 text and 5 blob; any
                            // other code leaves that position unbound. A null text or blob stops
                            // binding with IllegalArgumentException.
                            int bindType = args.types[index];
                            if (bindType != 1) {
                                if (bindType != 2) {
                                    if (bindType != 3) {
                                        if (bindType != 4) {
                                            if (bindType == 5) {
                                                byte[] blob = args.blobs[index];
                                                if (blob == null) {
                                                    throw new IllegalArgumentException("Required value was null.");
                                                }
                                                statement.bindBlob(index, blob);
                                            }
                                        } else {
                                            String text = args.strings[index];
                                            if (text == null) {
                                                throw new IllegalArgumentException("Required value was null.");
                                            }
                                            statement.bindText(index, text);
                                        }
                                    } else {
                                        statement.bindDouble(index, args.doubles[index]);
                                    }
                                } else {
                                    statement.bindLong(index, args.longs[index]);
                                }
                            } else {
                                statement.bindNull(index);
                            }
                            // The loop ends once the position equal to count is bound; a count of
                            // 3 binds positions 1, 2 and 3.
                            if (index == count) {
                                break;
                            }
                            index++;
                        }
                    }
                    return unit;
                case 17:
                    Checks.checkNotNullParameter(it, "it");
                    Action2 producer = (Action2) target;
                    // The argument is only null-checked, and the result comes from calling the
                    // producer with no input.
                    return producer.invoke();
                case 18:
                    BoardTheme selectedTheme = (BoardTheme) it;
                    Checks.checkNotNullParameter(selectedTheme, "theme");
                    ThemePickerDialogFragment themePickerDialogFragment = (ThemePickerDialogFragment) target;
                    // The callback is optional, and the dialog is dismissed whether or not one is
                    // set.
                    Function1 onSelected = themePickerDialogFragment.getCallback();
                    if (onSelected != null) {
                        onSelected.invoke(selectedTheme);
                    }
                    themePickerDialogFragment.dismiss();
                    return unit;
                default:
                    // Any kind outside 0 to 18 treats the argument as a URL string and opens it
                    // with a VIEW intent.
                    String url = (String) it;
                    Checks.checkNotNullParameter(url, "it");
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    Context browserContext = (Context) target;
                    // The browser application id extra is set to this context's package name.
                    intent.putExtra("com.android.browser.application_id", browserContext.getPackageName());
                    // When no activity can handle the intent, a warning is logged and the call
                    // still returns normally.
                    try {
                        browserContext.startActivity(intent);
                        return unit;
                    } catch (ActivityNotFoundException e) {
                        Log.w("AnnotatedText", "Activity was not found for intent, " + intent);
                        return unit;
                    }
            }
        } catch (Throwable th) {
            // Checked exceptions from any case pass through unchanged, because invoke cannot
            // declare them.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape undeclared. The RuntimeException
        // return type only lets callers write throw; no value is ever returned.
        throw (T) thrown;
    }
}
