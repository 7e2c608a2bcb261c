/*
 * Click handler for HomeActivity whose action depends on switching_field. Mode 0 calls
 * toggleNotification, 1 starts PurchaseActivity, 2 opens the drawer, and any other value may call
 * FragmentExtensions.handleNavigation.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.member.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int switching_field;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i) {
        this.switching_field = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity home = this.activity;
        switch (this.switching_field) {
            case 0:
                HomeActivity this$0 = HomeActivity.instance;
                home.toggleNotification();
                break;
            case 1:
                HomeActivity this$02 = HomeActivity.instance;
                Intent intent = new Intent(home, (Class<?>) PurchaseActivity.class);
                intent.putExtra("extra_from", "account_card");
                home.startActivity(intent);
                ActivityHomeBinding activityHomeBinding = home.binding;
                // A null binding ends in an uninitialized-property exception naming binding, here
                // and again in mode 2, instead of a null dereference.
                if (activityHomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // HomeSetupRunnable in mode 2 is posted to the drawer root and runs 300 ms after
                // the purchase screen has been started.
                HomeSetupRunnable closeDrawer = new HomeSetupRunnable(home, 2);
                ((DrawerLayout) activityHomeBinding.root).postDelayed(closeDrawer, 300L);
                break;
            case 2:
                ActivityHomeBinding activityHomeBinding2 = home.binding;
                if (activityHomeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = (DrawerLayout) activityHomeBinding2.root;
                // 8388611 is Gravity.START, so the drawer on the start edge opens; in
                // left-to-right layouts that is the left edge.
                drawerLayout.openDrawer(8388611);
                break;
            default:
                ThemedFragment themedFragment = home.currentFragment;
                // With no current fragment, or one without its own toolbar, the click goes to
                // handleNavigation. A fragment with a custom toolbar makes the click do nothing.
                if (themedFragment == null || !themedFragment.hasCustomToolbar()) {
                    FragmentExtensions.handleNavigation(home, null, 7);
                    break;
                }
                break;
        }
    }
}
