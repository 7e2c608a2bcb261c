/*
 * Coroutine body that reads two state holders once and may call a callback. When the enabled flag
 * is false and the callback is non-null, the current value of the value holder is passed to it,
 * but only if that value is not null. create copies the captured callback and holders into a fresh
 * instance for each continuation, and invoke builds one and runs its body directly.
 */
package app.core;

public final class NotifyOnChangeSuspendLambda extends LambdaImpl implements BinaryFunction {
    public final UnaryFunction $callback;
    public final MutableValueHolder $enabledFlow;
    public final MutableValueHolder $valueFlow;

    public NotifyOnChangeSuspendLambda(UnaryFunction callback, MutableValueHolder stateFlow, MutableValueHolder stateFlow2, Resumable continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$enabledFlow = stateFlow;
        this.$valueFlow = stateFlow2;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        MutableValueHolder stateFlow = this.$enabledFlow;
        MutableValueHolder stateFlow2 = this.$valueFlow;
        return new NotifyOnChangeSuspendLambda(this.$callback, stateFlow, stateFlow2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyOnChangeSuspendLambda lambda = (NotifyOnChangeSuspendLambda) create((CoroutineScopeHandle) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body contains no suspension point, so invoke returns Unit as soon as it has run.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object worker = SB.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // The test is inverted: the callback runs only while the enabled flag is false.
        if (!((Boolean) this.$enabledFlow.getValue()).booleanValue()) {
            UnaryFunction callback = this.$callback;
            if (callback != null) {
                ColorStateHolder stateFlow = this.$valueFlow;
                if (((RepeatSettingOption) stateFlow.getValue()) != null) {
                    callback.invoke((RepeatSettingOption) stateFlow.getValue());
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
