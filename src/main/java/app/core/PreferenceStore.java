package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, all in the "pplanner" preferences. */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pplanner", 0);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Same as putString. */
    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** 0 when unset. */
    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** A boolean from the named preferences of the running application. */
    public static boolean getBoolean(String name, int mode, String key, boolean defaultValue) {
        return AppContext.get().getSharedPreferences(name, mode).getBoolean(key, defaultValue);
    }

    /** Runs the action on each descendant of the node that has its traverse key (Compose's traverseDescendants). */
    public static void post(androidx.compose.ui.node.TraversableNode node, kotlin.jvm.functions.Function1 action) {
        DragAndDropSupport.forEachDescendant(node, action);
    }
}
