/*
 * Wraps the inflated app_bar_common layout, whose root is itself the app bar, so callers reach the
 * toolbar through a typed field. inflate creates the views unattached and passes the root to bind.
 * bind checks that the toolbar child exists before building the binding. ActivityAppWidgetBinding
 * calls bind on the app bar included in its own layout.
 */
package clear.todo.list.calendar.task.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import clear.todo.list.calendar.task.board.R;

/** Binding of layout app_bar_common: an app bar holding one toolbar. */
public final class AppBarCommonBinding implements ViewBinding {
    private final AppBarLayout rootView;
    public final AppBarLayout appbar;
    public final MaterialToolbar toolbar;

    private AppBarCommonBinding(AppBarLayout rootView, AppBarLayout appbar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static AppBarCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppBarCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarCommonBinding bind(View rootView) {
        // The root is the app bar, so the same object fills both rootView and appbar; a root of
        // any other type throws ClassCastException.
        AppBarLayout appbar = (AppBarLayout) rootView;
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            return new AppBarCommonBinding(appbar, appbar, toolbar);
        }
        // Reached only when no toolbar child is found; the message names the missing id by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
