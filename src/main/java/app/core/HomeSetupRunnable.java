/*
 * Deferred work for HomeActivity, with the branch chosen by receiver. Receiver 0 wires the
 * navigation drawer header: the account card's Compose content and click listener, and the widget
 * and theme menu rows. Any other value closes the drawers. Every branch reads the activity's
 * binding at run time and, if it is still unset, calls v90.l0 and throws. The task must therefore
 * run after binding has been assigned.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.navigation.NavigationView;

import pixie.clear.todo.ui.home.HomeActivity;

public final class HomeSetupRunnable implements Runnable {

    /**
     * 0 sets up the header; every other value closes the drawers.
     */
    public final int receiver;
    public final HomeActivity activity;

    public HomeSetupRunnable(HomeActivity activity, int receiver) {
        this.receiver = receiver;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.receiver) {
            case 0:
                HomeActivity home = this.activity;
                ActivityHomeBinding localActivityHomeBinding = home.binding;
                LinearLayout themeLayout = null;
                // An unset binding is reported to v90.l0 under the field name, and then the branch
                // throws.
                if (localActivityHomeBinding == null) {
                    v90.l0("binding");
                    throw null;
                }

                // Setup Compose UI in Account Card
                View accountView = ((NavigationView) localActivityHomeBinding.navigationView).getHeaderView(0).findViewById(R.id.compose_view_account_card);
                // v90.t is given the found view along with a label naming its source before the
                // cast to ComposeView.
                v90.t(accountView, "findViewById(...)");
                ComposeView accountCardView = (ComposeView) accountView;
                accountCardView.setContent(AccountCardContent.INSTANCE);

                // The account card uses HomeClickListener case 1, while the two menu rows use
                // HomeMenuClickHandler cases 0 and 1.
                accountCardView.setOnClickListener(new HomeClickListener(home, 1));

                // binding is read and null-checked again instead of reusing the earlier local.
                ActivityHomeBinding headerBinding = home.binding;
                if (headerBinding == null) {
                    v90.l0("binding");
                    throw null;
                }
                View headerView = ((NavigationView) headerBinding.navigationView).getHeaderView(0);

                View layoutWidget = headerView.findViewById(R.id.widgetLayout);
                LinearLayout widgetLayout;
                // The widget and theme rows are optional; a missing view, or one that is not a
                // LinearLayout, is skipped silently.
                if (layoutWidget instanceof LinearLayout) {
                    widgetLayout = (LinearLayout) layoutWidget;
                } else {
                    widgetLayout = null;
                }
                if (widgetLayout != null) {
                    ViewClickHelper.setClickListener(widgetLayout, new HomeMenuClickHandler(home, 0));
                }

                View layoutTheme = headerView.findViewById(R.id.themeLayout);
                if (layoutTheme instanceof LinearLayout) {
                    themeLayout = (LinearLayout) layoutTheme;
                }
                if (themeLayout != null) {
                    ViewClickHelper.setClickListener(themeLayout, new HomeMenuClickHandler(home, 1));
                }

                return;

            case 1:
                // Cases 1 and default do the same thing: close every open drawer.
                ActivityHomeBinding activityHomeBinding = this.activity.binding;
                if (activityHomeBinding == null) {
                    v90.l0("binding");
                    throw null;
                }
                ((DrawerLayout) activityHomeBinding.drawerLayout).closeDrawers();
                break;

            default:
                ActivityHomeBinding binding = this.activity.binding;
                if (binding == null) {
                    v90.l0("binding");
                    throw null;
                }
                ((DrawerLayout) binding.drawerLayout).closeDrawers();
                break;
        }
    }
}
