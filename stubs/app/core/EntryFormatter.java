// Stands in for DataStore's entry formatting in MutablePreferences.toString: "  name = value" for each entry.
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryFormatter implements Function1<Object, CharSequence> {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    private EntryFormatter() {
    }

    @Override
    public CharSequence invoke(Object entry) {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
        Object key = e.getKey();
        String name = key instanceof PreferencesKey ? ((PreferencesKey) key).name : String.valueOf(key);
        return "  " + name + " = " + e.getValue();
    }
}
