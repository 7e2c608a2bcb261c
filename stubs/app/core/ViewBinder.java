// Compose runtime's Updater.set(value, block) under the name the lowered Surface body calls: when inserting or when
// the value differs from the remembered one, remember it and apply the setter to the current node.
package app.core;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ViewBinder {
    private ViewBinder() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
