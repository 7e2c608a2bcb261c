/*
 * Handles the result of the home screen's notification permission request and forwards toolbar
 * menu clicks to the home activity. A granted result applies the notification state at once. A
 * denied result opens a dialog explaining the permission, with an allow button, but only when
 * isFirstLaunch is set and the system would not show a rationale. isFirstLaunch is set to true
 * after every denial, so a denial seen while it is false never shows the dialog but allows the
 * next denial to show it.
 */
package app.core;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import clear.todo.list.calendar.task.board.R;

import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNotificationListener implements PermissionResultCallback, Toolbar.OnMenuItemClickListener, HomeListener {
    public final HomeActivity activity;

    public HomeNotificationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onResult(Object obj) {
        // The result must be a non-null Boolean. permissionRequested is cleared for both outcomes.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        HomeActivity homeActivity = this.activity;
        homeActivity.permissionRequested = false;
        if (zBooleanValue) {
            homeActivity.applyNotificationState(true);
            return;
        }
        if (homeActivity.isFirstLaunch) {
            String str = homeActivity.permissionName;
            Intrinsics.checkNotNullParameter(str, "permission");
            // The dialog appears only when, after the denial, the system reports that no rationale
            // should be shown.
            if (!homeActivity.shouldShowRequestPermissionRationale(str)) {
                NotificationHelper notificationHelper2 = homeActivity.notificationHelper;
                // notificationHelper is a late-initialised property; reading it before it is set
                // throws.
                if (notificationHelper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                    throw null;
                }
                final NotificationPermissionDialog notificationPermissionDialogV = ExitBoardDialogFragment.newPermissionDialog(homeActivity);
                TodoApp todoApp = TodoApp.instance;
                String strG = todoApp.getString(R.string.label_use_notification);
                notificationPermissionDialogV.title = strG;
                // Both the title and the body text are first set to the label string. The body is
                // then overwritten with the message at the later setText, so contentText ends up
                // showing the message.
                notificationPermissionDialogV.binding.contentText.setText(strG);
                notificationPermissionDialogV.binding.iconView.setImageResource(2131231224);
                notificationPermissionDialogV.iconStyle = 1;
                // The icon style value 1 is both stored and applied at once.
                notificationPermissionDialogV.applyIconStyle(1);
                notificationPermissionDialogV.binding.iconContainer.setBackgroundResource(R.drawable.bg_notification_permission);
                Context context = (Context) notificationHelper2.context;
                String string = context.getString(R.string.msg_use_notification);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                notificationPermissionDialogV.message = string;
                notificationPermissionDialogV.binding.contentText.setText(string);
                // Confirming the dialog runs a PermissionClickListener bound to the activity with
                // code 0.
                notificationPermissionDialogV.onConfirm = new PermissionClickListener(homeActivity, 0);
                String string2 = context.getString(R.string.common_allow);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                notificationPermissionDialogV.confirmText = string2;
                notificationPermissionDialogV.binding.confirmButton.setText(string2);
                notificationPermissionDialogV.show();
            }
        }
        homeActivity.isFirstLaunch = true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        HomeActivity homeActivity = HomeActivity.instance;
        // menuItem must not be null. The returned value tells the toolbar whether the activity
        // handled the click.
        Intrinsics.checkNotNull(menuItem);
        return this.activity.onBottomMenuItemSelected(menuItem);
    }
}
