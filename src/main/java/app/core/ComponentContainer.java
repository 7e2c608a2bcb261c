package app.core;

import android.app.Dialog;

import java.util.Map;

import pixie.clear.todo.ui.home.HomeActivity;

/**
 * The dark-mode setting dialog (job 44). Picking a row (ActionHandler kind 8) stores the mode under
 * "pref_dark_mode", applies it and recreates the activity; dismissing it (DismissHandler kind 4) ends its scope.
 */
public final class ComponentContainer extends DialogScopeOwner {
    public final HomeActivity activity;
    /** Mode ("on", "off", "auto") to its label, in the order the rows show them. */
    public final Map<String, String> options;
    /** The stored mode when the dialog opened. */
    public final String currentValue;
    public Dialog dialog;

    public ComponentContainer(HomeActivity activity, Map<String, String> options) {
        this.activity = activity;
        this.options = options;
        this.currentValue = PreferenceStore.getString(activity, "pref_dark_mode", "off");
    }
}
