/*
 * Zero-argument callback with two behaviours chosen by kind: 0 returns true only when both
 * viewModel.c() and the value held in viewModel.d equal EnterExitState.PostExit, and any other
 * kind returns viewModel.b().
 */
package app.core;

import androidx.compose.animation.EnterExitState;

public final class TransitionCheck extends FunctionBase implements Action2 {
    public final int kind;
    public final ComposableInvoker4 viewModel;

    public TransitionCheck(ComposableInvoker4 viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposableInvoker4 viewModel = this.viewModel;
                return viewModel.c() == EnterExitState.PostExit && viewModel.d.getValue() == EnterExitState.PostExit;
            default:
                return this.viewModel.b();
        }
    }
}
