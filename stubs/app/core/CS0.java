// runtime-saveable's SaveableStateRegistry(restored, canBeSaved) under a shrunk name: it holds the library's registry.
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class CS0 {
    public final SaveableStateRegistry registry;

    @SuppressWarnings("unchecked")
    public CS0(Map<String, ? extends List<?>> restored, Function1<Object, ?> canBeSaved) {
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, (Function1<Object, Boolean>) canBeSaved);
    }
}
