package app.core;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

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
}
