/*
 * Default drawer dispatch for the home screen: the running HomeActivity is read from its static
 * instance, and items are tested in order (notification, rate, screen items, dark mode, language),
 * each handled one returning false. When instance is null no branch fires, and every item, even a
 * known one, goes to onMenuItemClick.
 */
package app.core;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import clear.todo.list.calendar.task.board.R;
import pixie.clear.todo.ui.board.BoardCenterActivity;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.settings.AboutActivity;
import pixie.clear.todo.ui.settings.AccountSettingActivity;
import pixie.clear.todo.ui.settings.FeedbackActivity;
import pixie.clear.todo.ui.settings.TaskSettingsActivity;

/**
 * The home drawer's items: the notification item switches notifications, the rate item opens the
 * rate prompt, the board center and settings items open their screens and dialogs; any other item goes to onMenuItemClick.
 */
public interface HomeListener extends NavigationView.OnNavigationItemSelectedListener {
    /**
     * Gives the result for every item the default method does not handle.
     */
    boolean onMenuItemClick(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = HomeActivity.instance;
        if (activity != null && item.getItemId() == R.id.item_notification) {
            activity.toggleNotification();
            // False keeps the item from being shown as selected in the NavigationView, since these
            // items only trigger actions.
            return false;
        }
        if (activity != null && item.getItemId() == R.id.item_rate) {
            RateDialogFragment dialog = new RateDialogFragment();
            dialog.source = "menu";
            dialog.show(activity.getSupportFragmentManager(), RateDialogFragment.class.getSimpleName());
            return false;
        }
        // Only the item decides the screen, and it is used only with a live activity. Example:
        // item_about with an instance set calls startActivityFromHome(AboutActivity.class, null);
        // without an instance it falls through to onMenuItemClick.
        Class<?> screen = null;
        if (item.getItemId() == R.id.item_board_center) {
            screen = BoardCenterActivity.class;
        } else if (item.getItemId() == R.id.item_task_settings) {
            screen = TaskSettingsActivity.class;
        } else if (item.getItemId() == R.id.item_account_sync) {
            screen = AccountSettingActivity.class;
        } else if (item.getItemId() == R.id.item_feedback) {
            screen = FeedbackActivity.class;
        } else if (item.getItemId() == R.id.item_about) {
            screen = AboutActivity.class;
        }
        if (activity != null && screen != null) {
            activity.startActivityFromHome(screen, null);
            return false;
        }
        if (activity != null && item.getItemId() == R.id.item_dark_mode) {
            ComponentContainer.show(activity);
            return false;
        }
        if (activity != null && item.getItemId() == R.id.item_language) {
            LanguagePicker.show(activity);
            return false;
        }
        return onMenuItemClick(item);
    }
}
