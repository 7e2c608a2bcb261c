/*
 * One Function1 object serves several home-screen actions, picked by the integer given at
 * construction. Code 0 opens the app widget screen tagged with a "menu" origin. Code 1 shows the
 * theme picker and closes the navigation drawer. Any other code treats the argument as a Dialog
 * and launches the activity's permission request with its stored permission name.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pixie.clear.todo.ui.appwidget.AppWidgetActivity;
import pixie.clear.todo.ui.home.HomeActivity;

public final class HomeMenuClickHandler
implements Function1 {
    public final int clickAction;
    public final HomeActivity activity;

    public HomeMenuClickHandler(HomeActivity homeActivity, int n) {
        this.clickAction = n;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.clickAction;
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        // The argument's type depends on the action: a Dialog for the default branch and a View
        // for codes 0 and 1. A mismatch throws ClassCastException.
        switch (n) {
            default: {
                Dialog dialog = (Dialog)object;
                Intrinsics.checkNotNullParameter(dialog, "it");
                homeActivity.permissionLauncher.launch(homeActivity.permissionName);
                break;
            }
            case 1: {
                View view = (View)object;
                Intrinsics.checkNotNullParameter(view, "it");
                // The picker is shown with a "menu" source and a MultiAction callback built with
                // code 18.
                ThemePickerDialogFragment themePickerDialogFragment = new ThemePickerDialogFragment("menu", null, null, null, (Function1) new MultiAction(18));
                themePickerDialogFragment.show(homeActivity.getSupportFragmentManager(), "ThemeGalleryFragment");
                ActivityHomeBinding binding = homeActivity.binding;
                if (binding == null) {
                    // This Kotlin helper always throws when the binding has not been set yet, so
                    // the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((DrawerLayout)binding.drawerLayout).closeDrawers();
                break;
            }
            case 0: {
                View view = (View)object;
                Intrinsics.checkNotNullParameter(view, "it");
                Bundle bundle = new Bundle();
                bundle.putString("extra_from", "menu");
                // As the last case it needs no break, and control moves straight to the return.
                homeActivity.startActivityFromHome(AppWidgetActivity.class, bundle);
            }
        }
        // Function1 must return a value, so Unit is returned for every action.
        return unit;
    }
}
