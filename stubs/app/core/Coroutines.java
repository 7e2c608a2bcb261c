// Stands in for kotlinx.coroutines' BuildersKt.launch$default under a shrunk name (CommonUtils does the launch).
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CommonUtils.launchCoroutineWithDefaults(scope, context, block, mask);
    }
}
