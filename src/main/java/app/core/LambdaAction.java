/*
 * Single-argument function whose behaviour depends on caseId: 0 builds a dispose result for its
 * owning slot, and any other value refreshes the owner when given a timestamp.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaAction extends FunctionBase implements Function1 {
    public final int caseId;
    public final ComposeSlot owner;

    public LambdaAction(ComposeSlot composeSlot, int i) {
        super(1);

        this.caseId = i;
        this.owner = composeSlot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The scope argument is only cast; the result depends on the owner and the fixed
                // code 3.
                return new SlotDisposeResult(owner, 3);
            default:
                long j = ((Timestamp2) obj).value;
                owner.refresh();
                return Unit.INSTANCE;
        }
    }
}
