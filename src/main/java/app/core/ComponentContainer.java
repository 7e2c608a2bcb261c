package app.core;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;

import clear.todo.list.calendar.task.board.R;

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

    /** Compose ui's TextActionModeCallback under this name (ActionModeController): run when its action mode ends. */
    public Object onActionModeDestroy;

    public ComponentContainer(Object onActionModeDestroy) {
        this.activity = null;
        this.options = null;
        this.currentValue = null;
        this.onActionModeDestroy = onActionModeDestroy;
    }

    public ComponentContainer(HomeActivity activity, Map<String, String> options) {
        this.activity = activity;
        this.options = options;
        this.currentValue = PreferenceStore.getString(activity, "pref_dark_mode", "off");
    }

    /** Opens the dialog from Home's drawer: one row per mode, the stored mode checked. */
    public static ComponentContainer show(HomeActivity activity) {
        String[] labels = activity.getResources().getStringArray(R.array.dark_mode_labels);
        Map<String, String> options = new LinkedHashMap<>();
        options.put("on", labels[0]);
        options.put("off", labels[1]);
        options.put("auto", labels[2]);
        ComponentContainer container = new ComponentContainer(activity, options);
        ActionHandler pick = new ActionHandler(container, 8);
        container.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.menu_dark_mode)
                .setSingleChoiceItems(labels, new ArrayList<>(options.keySet()).indexOf(container.currentValue),
                        (dialog, which) -> pick.invoke(which))
                .setOnDismissListener(new DismissHandler(container, 4))
                .show();
        return container;
    }
}
