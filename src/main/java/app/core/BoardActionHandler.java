/*
 * Handles board menu actions for a TaskBoardFragment as a Function1, and the action number fixed
 * at construction chooses the branch. Action 0 finds the entry in the fragment's operations map
 * whose pair starts with the selected OperationInfo and calls that pair's second element. Action 1
 * opens the board through BoardNavigator on HomeActivity.instance. Action 2 requests pinning of
 * this app's widget provider labelled "Board" with the board id. Actions 3 and 4 store false or
 * true for the board in showCompletedPrefs and call startCalendarSync, and any other number shows
 * a delete confirmation dialog.
 */
package app.core;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import clear.todo.list.calendar.task.board.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.ui.board.TaskBoardFragment;
import pixie.clear.todo.ui.home.HomeActivity;

public final class BoardActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 4 each have their own case, and any other value shows the
     * delete dialog.
     */
    public final int action;
    public final TaskBoardFragment fragment;

    public BoardActionHandler(TaskBoardFragment taskBoardFragment, int i) {
        this.action = i;
        this.fragment = taskBoardFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Object value;
        final TaskBoardFragment taskBoardFragment = this.fragment;
        // The cast runs for every action, so obj must be an OperationInfo or null even for actions
        // that ignore it; anything else throws a ClassCastException.
        final OperationInfo operationInfo = (OperationInfo) obj;
        switch (this.action) {
            case 0:
                v90.u(operationInfo, "selectedOption");
                // Linear search over the operations map, where each value is a Pair; the first
                // entry whose first element satisfies v90.j with the selected option wins, and
                // value stays null when none does.
                Iterator it = ((Map) taskBoardFragment.operations).entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        value = null;
                        break;
                    }
                    value = it.next();
                    if (v90.j(((Pair) ((Map.Entry) value).getValue()).getFirst(), operationInfo)) {
                        break;
                    }
                }
                // Nothing runs when no entry matched or when the pair or its second element is
                // null; otherwise that second element is called with the selected option.
                Map.Entry entry = (Map.Entry) value;
                if (entry != null) {
                    Pair pair = (Pair) entry.getValue();
                    if (pair != null) {
                        Function1 callback = (Function1) pair.getSecond();
                        if (callback != null) {
                            callback.invoke(operationInfo);
                        }
                    }
                }
                break;
            case 1:
                HomeActivity homeActivity = HomeActivity.instance;
                v90.p(homeActivity);
                Board board = taskBoardFragment.board;
                if (board != null) {
                    // Returns straight after opening, so the shared return at the end is not
                    // reached; the board handed over is the result of Board.copy on the fragment's
                    // board.
                    BoardNavigator.openBoard(homeActivity, Board.copy(board, null, 127), null, null, null, 14);
                    return bg1.a;
                }
                // Reached only when the fragment has no board: v90.l0 receives the field name and
                // throw null then raises a NullPointerException. Cases 2, 3 and 4 follow the same
                // pattern.
                v90.l0("board");
                throw null;
            case 2:
                TodoApp todoApp = TodoApp.instance;
                // Only providers declared by this app's own package are queried, and null is
                // passed as the profile argument.
                List<AppWidgetProviderInfo> installedProvidersForPackage = AppWidgetManager.getInstance(AppContext.get()).getInstalledProvidersForPackage(AppContext.get().getPackageName(), null);
                v90.t(installedProvidersForPackage, "getInstalledProvidersForPackage(...)");
                Iterator<AppWidgetProviderInfo> it2 = installedProvidersForPackage.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        value = null;
                        break;
                    }
                    value = it2.next();
                    // The first provider whose label satisfies v90.j with "Board" is used. If
                    // there is none, the case ends without reading the board, so a missing board
                    // throws only when such a provider is found.
                    if (v90.j(((AppWidgetProviderInfo) value).label, "Board")) {
                        break;
                    }
                }
                AppWidgetProviderInfo appWidgetProviderInfo = (AppWidgetProviderInfo) value;
                if (appWidgetProviderInfo != null) {
                    TodoApp todoApp2 = TodoApp.instance;
                    TodoApp app = AppContext.get();
                    // This bundle carries the origin and the board id into
                    // WidgetPinHelper.requestPin. The second bundle, built after the request, goes
                    // to v90.b0 under action_widget_add with the origin, the provider label and a
                    // status.
                    Bundle bundle = new Bundle();
                    bundle.putString("addWidgetFrom", "inBoard");
                    Board board2 = taskBoardFragment.board;
                    if (board2 == null) {
                        v90.l0("board");
                        throw null;
                    }
                    bundle.putString("BOARD_ID", board2.id);
                    WidgetPinHelper.requestPin(appWidgetProviderInfo, app, appWidgetProviderInfo, bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("from", "inBoard");
                    bundle2.putString("result", appWidgetProviderInfo.label);
                    bundle2.putString("status", "open_widget_pop");
                    v90.b0(bundle2, "action_widget_add");
                    break;
                }
                break;
            case 3:
                // Cases 3 and 4 differ only in the boolean. False or true is stored under the
                // board id, then startCalendarSync runs, and a bundle with the same value is sent
                // to v90.b0 under action_completed_visible.
                SharedPreferences.Editor edit = taskBoardFragment.showCompletedPrefs.edit();
                Board board3 = taskBoardFragment.board;
                if (board3 == null) {
                    v90.l0("board");
                    throw null;
                }
                edit.putBoolean(board3.id, false);
                // apply updates the in-memory preferences at once and persists them in the
                // background without blocking this call.
                edit.apply();
                taskBoardFragment.startCalendarSync();
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("result", false);
                v90.b0(bundle3, "action_completed_visible");
                break;
            case 4:
                SharedPreferences.Editor edit2 = taskBoardFragment.showCompletedPrefs.edit();
                Board board4 = taskBoardFragment.board;
                if (board4 == null) {
                    v90.l0("board");
                    throw null;
                }
                edit2.putBoolean(board4.id, true);
                edit2.apply();
                taskBoardFragment.startCalendarSync();
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("result", true);
                v90.b0(bundle4, "action_completed_visible");
                break;
            default:
                // getContext is null when the fragment is not attached, and then no dialog is
                // shown; submit is wired to a BoardDialogClickListener built with the fragment and
                // 1, and cancel to CancelClickListener.
                Context context = taskBoardFragment.getContext();
                if (context != null) {
                    new AlertDialog.Builder(context).setTitle(R.string.common_delete).setMessage(R.string.board_delete_desc).setCancelable(true).setNegativeButton(R.string.common_cancel, new CancelClickListener()).setPositiveButton(R.string.common_submit, new BoardDialogClickListener(taskBoardFragment, 1)).show();
                    break;
                }
                break;
        }
        return bg1.a;
    }
}
