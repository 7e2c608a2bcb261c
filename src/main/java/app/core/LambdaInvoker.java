/*
 * Zero-argument callback that forwards its stored template data, two functions and two states to
 * ErrorHandler.handleTemplate.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class LambdaInvoker implements OZ {
    public final int kind;
    public final BoardTemplateData block;
    public final Function1 scope;
    public final Function1 secondBlock;
    public final MutableState stateA;
    public final MutableState stateB;

    public LambdaInvoker(BoardTemplateData boardTemplateData, Function1 function1, Function1 function12, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.block = boardTemplateData;
        this.scope = function1;
        this.secondBlock = function12;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call with the same arguments, so the value of kind does not
        // change what happens.
        switch (this.kind) {
            case 0:
                // The arguments are passed in a fixed order: scope, secondBlock, stateA, stateB,
                // then block.
                ErrorHandler.handleTemplate(this.scope, this.secondBlock, this.stateA, this.stateB, this.block);
                return bg1.a;
            default:
                ErrorHandler.handleTemplate(this.scope, this.secondBlock, this.stateA, this.stateB, this.block);
                return bg1.a;
        }
    }
}
