/*
 * Builds a single-choice language dialog from the language_tags array. The returned picker holds
 * the rows, the tag map and the selected index, which the pick handler (ActionHandler kind 10) and
 * the dismiss handler (DismissHandler kind 1) read.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;

import clear.todo.list.calendar.task.board.R;

/**
 * The language dialog (job 44). Picking a row (ActionHandler kind 10) moves the selection, logs
 * "action_lang_switch" and applies the row's language code through TodoApp.setLocale.
 */
public final class LanguagePicker extends DialogScopeOwner {
    public final Context context;
    public final ArrayList<LanguageOption> items;
    /** Option key to its language tag ("" follows the system). */
    public final Map<String, String> languageCodes;
    public int selectedIndex;
    public RecyclerView.Adapter adapter;
    public Dialog dialog;

    public LanguagePicker(Context context, ArrayList<LanguageOption> items, Map<String, String> languageCodes, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.languageCodes = languageCodes;
        this.selectedIndex = selectedIndex;
    }

    /** Opens the dialog from Home's drawer: one row per language tag, the stored one checked. */
    public static LanguagePicker show(Context context) {
        // Stored tag from preferences. It is compared with each array entry to find the checked
        // row.
        String stored = PreferenceStore.getString(context, "pref_locale", "");
        ArrayList<LanguageOption> items = new ArrayList<>();
        Map<String, String> codes = new LinkedHashMap<>();
        ArrayList<String> labels = new ArrayList<>();
        int selected = 0;
        for (String tag : context.getResources().getStringArray(R.array.language_tags)) {
            Locale locale = Locale.forLanguageTag(tag);
            if (tag.equals(stored)) {
                // items.size() is read before the add, so selected equals this row's own index.
                // For example, the third tag gives 2.
                selected = items.size();
            }
            items.add(new LanguageOption(tag, tag.equals(stored)));
            // Each tag maps to itself. LinkedHashMap keeps the array's order.
            codes.put(tag, tag);
            // An empty tag gets the system label. Any other tag is named in its own language, so
            // "de" shows as "Deutsch".
            labels.add(tag.isEmpty() ? context.getString(R.string.language_system) : locale.getDisplayName(locale));
        }
        // The picker exists before the dialog so that the click and dismiss handlers can hold it.
        // The dialog is stored on it only after show returns.
        LanguagePicker picker = new LanguagePicker(context, items, codes, selected);
        ActionHandler pick = new ActionHandler(picker, 10);
        // which is the clicked row's position. It matches the index in items because labels and
        // items are filled in the same loop order.
        picker.dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.menu_language)
                .setSingleChoiceItems(labels.toArray(new String[0]), selected, (dialog, which) -> pick.invoke(which))
                .setOnDismissListener(new DismissHandler(picker, 1))
                .show();
        return picker;
    }
}
