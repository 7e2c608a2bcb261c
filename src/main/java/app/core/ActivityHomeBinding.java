/*
 * ViewBinding for the home screen's activity_main layout. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, then hands it to bind. bind looks up every
 * required child by id in a fixed order, and the first one that is missing ends the lookup with a
 * NullPointerException. The root view itself is cast to DrawerLayout and stored three times, as
 * rootView, root and drawerLayout, and the drawer menu is stored twice.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import clear.todo.list.calendar.task.board.R;

/** Binding of activity_main, the home screen: drawer, content, bottom bar and FAB. */
public final class ActivityHomeBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /** Same as rootView. */
    public final DrawerLayout root;
    public final LinearLayout bottomAdContainer;
    public final BottomAppBar bottomAppBar;
    public final LinearLayout container;
    /**
     * Not looked up by id: bind fills this with the root view itself.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView drawerMenu;
    /** Same as drawerMenu. */
    public final NavigationView navigationView;
    public final FloatingActionButton fab;
    public final FrameLayout hostFragment;

    public ActivityHomeBinding(DrawerLayout rootView, LinearLayout bottomAdContainer, BottomAppBar bottomAppBar,
            LinearLayout container, DrawerLayout drawerLayout, NavigationView drawerMenu, FloatingActionButton fab,
            FrameLayout hostFragment) {
        this.rootView = rootView;
        this.root = rootView;
        this.bottomAdContainer = bottomAdContainer;
        this.bottomAppBar = bottomAppBar;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.drawerMenu = drawerMenu;
        this.navigationView = drawerMenu;
        this.fab = fab;
        this.hostFragment = hostFragment;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is inflated without a parent's layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the root is added by hand below. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View view) {
        // id is updated before each lookup, so the exception at the end names the first view that
        // was not found.
        int id = R.id.bottomAdContainer;
        LinearLayout bottomAdContainer = ViewFinder.findChildViewById(view, id);
        if (bottomAdContainer != null) {
            id = R.id.bottomAppBar;
            BottomAppBar bottomAppBar = ViewFinder.findChildViewById(view, id);
            if (bottomAppBar != null) {
                id = R.id.container;
                LinearLayout container = ViewFinder.findChildViewById(view, id);
                if (container != null) {
                    id = R.id.drawer_menu;
                    NavigationView drawerMenu = ViewFinder.findChildViewById(view, id);
                    if (drawerMenu != null) {
                        id = R.id.fab;
                        FloatingActionButton fab = ViewFinder.findChildViewById(view, id);
                        if (fab != null) {
                            id = R.id.hostFragment;
                            FrameLayout hostFragment = ViewFinder.findChildViewById(view, id);
                            if (hostFragment != null) {
                                // Assumes the layout's root is a DrawerLayout; any other root type
                                // throws ClassCastException here.
                                DrawerLayout drawerLayout = (DrawerLayout) view;
                                return new ActivityHomeBinding(drawerLayout, bottomAdContainer, bottomAppBar, container,
                                        drawerLayout, drawerMenu, fab, hostFragment);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name for the message, for example the name ending in id/fab when the FAB is
        // missing.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
