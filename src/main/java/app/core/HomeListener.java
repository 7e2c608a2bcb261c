package app.core;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import clear.todo.list.calendar.task.board.R;
import pixie.clear.todo.ui.home.HomeActivity;

/**
 * The home drawer's items: the notification item switches notifications, the rate item opens the
 * rate prompt; any other item goes to onMenuItemClick.
 */
public interface HomeListener extends NavigationView.OnNavigationItemSelectedListener {
    boolean onMenuItemClick(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = HomeActivity.instance;
        if (activity != null && item.getItemId() == R.id.item_notification) {
            activity.toggleNotification();
            return false;
        }
        if (activity != null && item.getItemId() == R.id.item_rate) {
            RateDialogFragment dialog = new RateDialogFragment();
            dialog.source = "menu";
            dialog.show(activity.getSupportFragmentManager(), RateDialogFragment.class.getSimpleName());
            return false;
        }
        return onMenuItemClick(item);
    }
}
