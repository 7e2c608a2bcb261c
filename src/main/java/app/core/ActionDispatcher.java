/*
 * Packs many small zero-argument callbacks into one Function0. Each instance holds a target object
 * and an integer kind, and invoke casts the target to the type that kind expects and runs the
 * matching action. The actions include UI work (scroll checks, guide paging, popups, widget
 * refreshes), factories that build a billing client, DAO, database helper or view model, and
 * lookups such as the persisted user id. Instances share no state with each other. The state they
 * touch lives in the targets, in SharedPreferences and in app-wide singletons, and actions with
 * nothing to return give UnitValue.INSTANCE.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteDriver;
import androidx.viewpager2.widget.ViewPager2;

import clear.todo.list.calendar.task.board.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.data.BoardDatabase_Impl;
import pixie.clear.todo.data.JumpData;
import pixie.clear.todo.ui.board.TaskBoardFragment;
import pixie.clear.todo.ui.focus.FocusTimerService;
import pixie.clear.todo.ui.guide.GuidePageActivity;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.member.PurchaseActivity;
import androidx.compose.runtime.State;

/**
 * Runs one of several no-argument actions on {@code target}, selected by {@code kind}.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch of invoke: kinds 0 to 27 have their own cases, and any other value falls
     * to the default.
     */
    public final int kind;

    /**
     * The runtime type this must have depends on kind; a mismatch throws ClassCastException when
     * invoke casts it.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only case 0 reads this flag.
        boolean hasMore = true;
        switch (this.kind) {
            case 0:
                LazyListLayoutInfo page = ((LazyListState) this.target).getLayoutInfo();
                LazyListItemInfo lastItem = (LazyListItemInfo) ListUtils.lastOrNull((List) page.getVisibleItemsInfo());
                // More content remains unless there are no visible items, or the last visible item
                // is the final item and its end (offset plus size) lies at or before the viewport
                // end. Example: with 20 items, last visible index 19, offset 900, size 100 and
                // viewport end 1000, 1000 <= 1000 gives false; with last index 18 it stays true.
                if (lastItem == null || (lastItem.getIndex() >= page.getTotalItemsCount() - 1 && ((int) (lastItem.getOffset() & 4294967295L)) + ((int) (lastItem.getSize() & 4294967295L)) <= page.getViewportEndOffset())) {
                    hasMore = false;
                }
                return Boolean.valueOf(hasMore);
            case 1:
                OneArgFunction callback = (OneArgFunction) this.target;
                // A null callback is skipped; otherwise it receives the empty text value.
                if (callback != null) {
                    callback.invoke(TextFieldBridges.emptyValue());
                }
                return UnitValue.INSTANCE;
            case 2:
                // The target is cast to Function0 and then to DisposableHandle, so it must
                // implement both; a null target does nothing.
                Function0 action = (Function0) this.target;
                if (action != null) {
                    ((DisposableHandle) action).dispose();
                }
                return UnitValue.INSTANCE;
            case 3:
                // Any Number the state currently holds is accepted and converted to float.
                return Float.valueOf(((Number) ((State) this.target).getValue()).floatValue());
            case 4:
                return ArrayUtils2.asList((Object[]) this.target);
            case 5:
                BillingManager manager = (BillingManager) this.target;
                Context context = AppContext.get();
                // The manager is both the source of the context and the listener that receives
                // purchase updates; pending purchases of one-time products are supported.
                return BillingClient.newBuilder(context)
                        .setListener(manager::onPurchasesUpdated)
                        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                        .build();
            case 6:
                // A null manager ends in an exception, as in the other throwUninitialized checks
                // here: the helper is called, and should it return, throw null raises a
                // NullPointerException.
                BillingManager billingManager = (BillingManager) ((ViewModelHolder) this.target).billingManager;
                if (billingManager != null) {
                    billingManager.ensureReady();
                    return UnitValue.INSTANCE;
                }
                AppUtils.throwUninitialized("billingManager");
                throw null;
            case 7:
                // A new DAO wrapping the given database is built on each call.
                return new BoardDao_Impl((BoardDatabase_Impl) this.target);
            case 8: {
                TodoApp app = TodoApp.instance;
                // commit writes synchronously, so the flag is stored before the callbacks run; the
                // callbacks are invoked only when they are set.
                SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences("pplanner", 0).edit();
                editor.putBoolean("is_double_click_calendar_title", true);
                editor.commit();
                CalendarCallbacks callbacks = ((CalendarFragment) this.target).callbacks;
                if (callbacks != null) {
                    callbacks.callback.invoke(null);
                }
                return UnitValue.INSTANCE;
            }
            case 9:
                ((Map) this.target).clear();
                return UnitValue.INSTANCE;
            case 10:
                return ((Iterable) this.target).iterator();
            case 11:
                // ":memory:" is SQLite's name for a private in-memory database, so nothing is
                // written to disk.
                return ((SQLiteDriver) this.target).open(":memory:");
            case 12:
                // Logged before any check, so the event is recorded even if a missing field then
                // throws.
                AppUtils.logEvent(null, "action_ai_board_task_regenerate");
                BoardHost boardCreateSheet = (BoardHost) this.target;
                BoardCreateBinding boardCreateBinding = boardCreateSheet.binding;
                if (boardCreateBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                NestedScrollView nestedScrollView = boardCreateBinding.scrollView;
                // Scrolling by minus the current offsets lands at (0, 0), so the sheet animates
                // back to its top.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                BoardCreateBinding boardCreateBinding2 = boardCreateSheet.binding;
                if (boardCreateBinding2 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // The button is disabled before the config is read and the request is sent.
                boardCreateBinding2.regenerateButton.setEnabled(false);
                BoardCreateCallback onResult = new BoardCreateCallback(boardCreateSheet, 3);
                BoardCreateCallback onError = new BoardCreateCallback(boardCreateSheet, 4);
                AiAgent aiAgent = boardCreateSheet.aiAgent;
                if (aiAgent == null) {
                    AppUtils.throwUninitialized("aiAgent");
                    throw null;
                }
                Json json = Json.Default;
                // The remote value must be a JSON array of TaskBreakdownConfig objects; malformed
                // JSON makes decodeFromString throw out of invoke before generate is called.
                String breakdownJson = RemoteConfig.getString("conf_breakdown_tasks");
                json.getSerializersModule();
                KSerializer serializer = TaskBreakdownConfig.Companion.serializer();
                List list = (List) json.decodeFromString(new ArrayListSerializer(serializer), breakdownJson);
                TaskBreakdownConfig breakdownConfig;
                // An empty array falls back to 5 to 15 tasks; otherwise only the first entry is
                // used, so for [a, b] the min and max come from a.
                if (list.isEmpty()) {
                    breakdownConfig = new TaskBreakdownConfig(5, 15);
                } else {
                    int minTasks = ((TaskBreakdownConfig) list.get(0)).minTasks;
                    int maxTasks = ((TaskBreakdownConfig) list.get(0)).maxTasks;
                    breakdownConfig = new TaskBreakdownConfig(minTasks, maxTasks);
                }
                // Bundles the sheet with both callbacks for the agent; the board name is read from
                // the sheet at this call.
                ChainRecord chainRecord = new ChainRecord(boardCreateSheet, onError, onResult, 21);
                aiAgent.generate(boardCreateSheet.getBoardName(), breakdownConfig, chainRecord);
                return UnitValue.INSTANCE;
            case 13:
                BoardWidgetFactory boardWidgetFactory = (BoardWidgetFactory) this.target;
                // Tells the widget host that the collection behind the dropdownMenu view changed,
                // so that list reloads.
                AppWidgetManager.getInstance(boardWidgetFactory.context).notifyAppWidgetViewDataChanged(boardWidgetFactory.appWidgetId, R.id.dropdownMenu);
                return UnitValue.INSTANCE;
            case 14: {
                BgmPlayer bgmPlayer = BgmPlayer.INSTANCE;
                RemoteFocusBgmCompanion bgmTypeFactory = RemoteFocusBgm.Companion;
                TodoApp app = TodoApp.instance;
                // A missing preference yields null, which is passed to getByCode unchanged.
                String bgmStr = PreferenceStore.getString(AppContext.getContext(), "selectFocusBgmStr", null);
                bgmTypeFactory.getClass();
                RemoteFocusBgm remoteFocusBgm = bgmTypeFactory.getByCode(bgmStr);
                FocusTimerFragment focusTimerFragment = (FocusTimerFragment) this.target;
                // The chosen track is set together with the enabled flag; when the flag is off,
                // playback is also stopped explicitly before the fragment redraws.
                bgmPlayer.setBgm(remoteFocusBgm, CommonUtils.getLazyInstance().isEnabled());
                if (!CommonUtils.getLazyInstance().isEnabled()) {
                    bgmPlayer.stop();
                }
                focusTimerFragment.refreshUi();
                return UnitValue.INSTANCE;
            }
            case 15:
                FocusTimerService focusTimerService = (FocusTimerService) this.target;
                // Decodes a new Bitmap on each call; nothing is cached.
                return BitmapFactory.decodeResource(focusTimerService.getResources(), R.drawable.widget_tomato);
            case 16:
                DbOpenConfig dbOpenConfig = (DbOpenConfig) this.target;
                String dbName = dbOpenConfig.dbName;
                DbErrorHandler dbErrorHandler = dbOpenConfig.errorHandler;
                String fileName = dbOpenConfig.dbName;
                Context dbContext = dbOpenConfig.context;
                SQLiteOpenHelper helper;
                // A null name, or no-backup turned off, uses the name as given, and
                // SQLiteOpenHelper treats a null name as an in-memory database. Otherwise the file
                // is placed under getNoBackupFilesDir, which Android leaves out of backups, by
                // absolute path.
                if (dbName == null || !dbOpenConfig.useNoBackup) {
                    helper = new DatabaseHelper(dbContext, fileName, new DbMigrationPolicy(25), dbErrorHandler);
                } else {
                    AppUtils.checkNotNullParameter(dbContext, "context");
                    File noBackupFilesDir = dbContext.getNoBackupFilesDir();
                    AppUtils.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    helper = new DatabaseHelper(dbContext, new File(noBackupFilesDir, fileName).getAbsolutePath(), new DbMigrationPolicy(25), dbErrorHandler);
                }
                // Set on the helper before any database is opened, so it takes effect when the
                // database first opens.
                helper.setWriteAheadLoggingEnabled(dbOpenConfig.enableWal);
                return helper;
            case 17: {
                GuidePageActivity guidePageActivity = (GuidePageActivity) this.target;
                int nextIndex = guidePageActivity.selectedIndex + 1;
                Boolean disagreed = Boolean.FALSE;
                GuideBinding guideBinding = guidePageActivity.binding;
                if (guideBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((ViewPager2) guideBinding.viewPager).getAdapter();
                // With no adapter the count is 0, so any index takes the finishing branch.
                // Example: with 3 pages, selectedIndex 1 moves to page 2; selectedIndex 2 gives 3,
                // which is not below 3, so the guide finishes.
                int itemCount = adapter != null ? adapter.getItemCount() : 0;
                if (nextIndex < itemCount) {
                    GuideBinding guideBinding2 = guidePageActivity.binding;
                    if (guideBinding2 != null) {
                        ((ViewPager2) guideBinding2.viewPager).setCurrentItem(nextIndex);
                    } else {
                        AppUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    TodoApp app = TodoApp.instance;
                    SharedPreferences.Editor editor = AppContext.getContext().getSharedPreferences("pplanner", 0).edit();
                    // Guide completion is committed before HomeActivity is started.
                    editor.putBoolean("guide_complete", true);
                    editor.commit();
                    Intent intent = new Intent(guidePageActivity, (Class<?>) HomeActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("enter_home_source", guidePageActivity.fromPage);
                    // A deep-link JumpData with the target activity, source page and base URL is
                    // added only when the target is not HomeActivity.
                    if (!GuidePageActivity.getTargetActivityName().equals(HomeActivity.class.getName())) {
                        String targetActivityName = GuidePageActivity.getTargetActivityName();
                        String baseUrl = String.valueOf((String) UrlConfig.baseUrlLazy.getValue());
                        bundle2.putParcelable("jumpData", new JumpData.DeepLink(targetActivityName, guidePageActivity.fromPage, baseUrl));
                    }
                    intent.putExtras(bundle2);
                    guidePageActivity.startActivity(intent);
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor2 = AppContext.getContext().getSharedPreferences("pplanner", 0).edit();
                    // Overwritten with the current time whenever the guide is completed.
                    editor2.putLong("first_app_start", currentTimeMillis);
                    editor2.commit();
                    // When the dark-mode flag is off, the preference becomes auto and the night
                    // mode follows the system; the toast and the Crashlytics log happen only when
                    // the system is dark.
                    if (!((Boolean) UrlConfig.darkModeEnabledLazy.getValue()).booleanValue()) {
                        PreferenceStore.setString(AppContext.getContext(), "pref_dark_mode", "auto");
                        AppDefaults defaults = AppDefaults.instance;
                        if (BundleUtils.isSystemDark()) {
                            NightMode.apply(2);
                        } else {
                            NightMode.apply(1);
                        }
                        if (BundleUtils.isSystemDark()) {
                            String darkModeMessage = guidePageActivity.getString(R.string.auto_dark_mode_one);
                            if (darkModeMessage != null) {
                                try {
                                    // An empty message skips the toast; any exception from showing
                                    // it is printed and not rethrown.
                                    if (darkModeMessage.length() != 0) {
                                        Toast.makeText(guidePageActivity, darkModeMessage, 0).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            FirebaseCrashlytics.getInstance().log("dark mode on");
                        }
                    }
                    // disagreed is always FALSE here, so the agree event is tracked, after finish
                    // has been requested.
                    guidePageActivity.finish();
                    guidePageActivity.trackPageChange(nextIndex, disagreed.equals(Boolean.TRUE) ? "action_welcome_disagree" : "action_welcome_agree");
                }
                return UnitValue.INSTANCE;
            }
            case 18:
                HomeActivity.performSuperBackPressed((HomeActivity) this.target);
                return UnitValue.INSTANCE;
            case 19: {
                ((UserIdProvider) this.target).getClass();
                SharedPreferences prefs = UserPrefs.getPrefs();
                String storedId = prefs.getString("my_user_id", null);
                String existingId = storedId;
                // A stored id counts only if it is non-empty; an empty string is treated like a
                // missing one.
                if (storedId == null || (existingId = storedId.length() <= 0 ? null : storedId) == null) {
                    TodoApp app = TodoApp.instance;
                    String deviceId = AdvertisingIdReader.read(AppContext.getContext());
                    // The device id follows the same rule: null or empty falls back to a random
                    // UUID. Example: with nothing stored and an empty device id, a new UUID is
                    // committed and returned, and later calls return it from storage.
                    if (deviceId == null || (deviceId.length() <= 0 && (deviceId = null) == null)) {
                        String randomId = UUID.randomUUID().toString();
                        AppUtils.checkNotNullExpressionValue(randomId, "toString(...)");
                        deviceId = randomId;
                    }
                    UserPrefs.getPrefs().edit().putString("my_user_id", deviceId).commit();
                    return deviceId;
                }
                return existingId;
            }
            case 20:
                ((PurchaseActivity) this.target).onBackPressed();
                return UnitValue.INSTANCE;
            case 21:
                BoardWidgetViewsFactory boardWidgetViewsFactory = (BoardWidgetViewsFactory) this.target;
                AppWidgetManager.getInstance(boardWidgetViewsFactory.context).notifyAppWidgetViewDataChanged(boardWidgetViewsFactory.appWidgetId, R.id.boardListView);
                return UnitValue.INSTANCE;
            case 22:
                TodayWidgetFactory todayWidgetFactory = (TodayWidgetFactory) this.target;
                AppWidgetManager.getInstance(todayWidgetFactory.context).notifyAppWidgetViewDataChanged(todayWidgetFactory.appWidgetId, R.id.boardListView);
                return UnitValue.INSTANCE;
            case 23:
                // Dismissal is scheduled 300 ms later on the container, but the action runs at
                // once, before the popup goes away.
                PopupHolder popupHolder = (PopupHolder) this.target;
                ((FrameLayout) popupHolder.container).postDelayed(new DismissPopupTask(popupHolder, 1), 300L);
                ((PopupAction) popupHolder.action).invoke();
                return UnitValue.INSTANCE;
            case 24:
                return this.target;
            case 25:
                QueryRequest queryRequest = (QueryRequest) this.target;
                String query = queryRequest.getQuery();
                DatabaseProvider provider = (DatabaseProvider) queryRequest.provider;
                // Both checks run in this order before the DAO lookup by id.
                provider.checkAccessThread();
                provider.checkTransactionState();
                return provider.getDatabase().getBoardDao().getById(query);
            case 26:
                ((TaskBoardFragment) this.target).setDialogShown(false);
                return UnitValue.INSTANCE;
            case 27:
                ((PurchaseThemeDialog) this.target).dismissAllowingStateLoss();
                // The cancel result is logged after dismissal; dismissAllowingStateLoss does not
                // fail if the host state was already saved.
                Bundle bundle = new Bundle();
                bundle.putString("result", "cancel");
                AppUtils.logEvent(bundle, "action_theme_to_premium_dialog");
                return UnitValue.INSTANCE;
            default: {
                // Every kind not listed above, negative ones included, builds the view model from
                // the app target with the task and board database names.
                TodoApp app = TodoApp.instance;
                return new BoardViewModel((TodoApp) this.target, "task.db", "board.db");
            }
        }
    }
}
