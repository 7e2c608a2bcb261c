package app.core;

import app.core.It0;
import app.core.OZ;
import app.core.RZ;
import app.core.bg1;

public final class LambdaInvoker implements OZ {
    public final int kind;
    public final BoardTemplateData block;
    public final RZ scope;
    public final RZ secondBlock;
    public final It0 stateA;
    public final It0 stateB;

    public LambdaInvoker(BoardTemplateData boardTemplateData, RZ function1, RZ function12, It0 mutableState, It0 mutableState2, int i) {
        this.kind = i;
        this.block = boardTemplateData;
        this.scope = function1;
        this.secondBlock = function12;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both cases make the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                // The arguments go in a different order than the constructor takes them; keep both
                // in step when editing.
                ErrorHandler.handleTemplate(this.scope, this.secondBlock, this.stateA, this.stateB, this.block);
                return bg1.a;
            default:
                ErrorHandler.handleTemplate(this.scope, this.secondBlock, this.stateA, this.stateB, this.block);
                return bg1.a;
        }
    }
}
