/*
 * Wraps the inflated activity_app_widget layout so the gallery screen reaches its app bar and
 * widget list through typed fields. inflate creates the views and hands the root to bind. bind
 * finds each required child by id and wraps the app bar in its own AppBarCommonBinding. It builds
 * this binding only when both children are found.
 */
package clear.todo.list.calendar.task.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import clear.todo.list.calendar.task.board.R;

/** Binding of layout activity_app_widget: the common app bar and the widget list. */
public final class ActivityAppWidgetBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarCommonBinding appBarCommon;
    public final RecyclerView widgetListRecycler;

    private ActivityAppWidgetBinding(CoordinatorLayout rootView, AppBarCommonBinding appBarCommon, RecyclerView widgetListRecycler) {
        this.rootView = rootView;
        this.appBarCommon = appBarCommon;
        this.widgetListRecycler = widgetListRecycler;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityAppWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAppWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root; attaching, when asked,
        // is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_app_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAppWidgetBinding bind(View rootView) {
        int id = R.id.app_bar_common;
        View appBarCommon = ViewBindings.findChildViewById(rootView, id);
        if (appBarCommon != null) {
            AppBarCommonBinding appBarCommonBinding = AppBarCommonBinding.bind(appBarCommon);
            // id is reassigned before each lookup so that, on failure, it names the first view
            // found missing.
            id = R.id.widgetListRecycler;
            RecyclerView widgetListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (widgetListRecycler != null) {
                // The cast expects the layout's root to be a CoordinatorLayout; any other root
                // type throws ClassCastException here.
                return new ActivityAppWidgetBinding((CoordinatorLayout) rootView, appBarCommonBinding, widgetListRecycler);
            }
        }
        // Reached when either child is missing; getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
