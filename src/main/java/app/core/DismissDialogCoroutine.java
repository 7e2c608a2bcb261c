/*
 * Coroutine body that dismisses one RepeatSettingsDialog. invoke builds a fresh instance through
 * create and runs invokeSuspend directly, then returns Unit because the body never suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogCoroutine extends LambdaImpl implements Function2 {
    public final RepeatSettingsDialog dialog;

    public DismissDialogCoroutine(RepeatSettingsDialog repeatSettingsDialog, Continuation resumable) {
        super(2, resumable);
        this.dialog = repeatSettingsDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        // Each new instance targets the same dialog.
        return new DismissDialogCoroutine(this.dialog, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DismissDialogCoroutine dismissDialogCoroutine = (DismissDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before dismiss, so if it throws, the dialog stays open.
        Intrinsics.throwOnFailure(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
