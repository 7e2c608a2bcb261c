// runtime-saveable's LocalSaveableStateRegistry under a shrunk name (a): it holds the library's local.
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class DS0 {
    public static final o21 a = new o21(SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private DS0() {
    }
}
