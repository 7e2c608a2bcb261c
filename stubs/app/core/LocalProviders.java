// CompositionLocalProvider of the Compose runtime under the names the lowered code uses.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        // Content typed Object is cast to Function2, so any other type throws ClassCastException
        // here.
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<Composer, Integer, Unit>) content, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void provideAll(ProvidedValue<?>[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<Composer, Integer, Unit>) content, composer, changed);
    }
}
