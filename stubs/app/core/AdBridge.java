// A static composition local of the served Compose runtime 1.7.7 (what staticCompositionLocalOf(factory)
// makes), under the name the lowered code creates it by: `new AdBridge(defaultFactory)`.
package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

public class AdBridge extends ProvidableCompositionLocal<Object> {
    public AdBridge(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
