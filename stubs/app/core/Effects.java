// Effect helpers of the Compose runtime under the names the lowered code uses.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    private Effects() {
    }

    /** The coroutine scope rememberCoroutineScope keeps (cancelled when the composition forgets it). */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key, block); block is a lowered suspend lambda (a Function2 of scope and continuation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launch(Composer composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }
}
