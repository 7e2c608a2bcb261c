// Stands in for Compose's SaveableStateHolderImpl (internal to runtime-saveable): the saved states by key (a) and
// the parent registry that decides what can be saved.
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

public final class zS0 {
    public final Map<Object, Map<String, List<Object>>> a;
    public SaveableStateRegistry parentRegistry;

    public zS0(Map<Object, Map<String, List<Object>>> savedStates) {
        this.a = savedStates;
    }
}
