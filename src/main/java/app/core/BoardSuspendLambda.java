/*
 * A suspend lambda of arity 2 whose body only checks the incoming result for failure and returns
 * the unit value. invoke builds a fresh instance through create and runs it once, with the unit
 * value as input.
 */
package app.core;

public final class BoardSuspendLambda extends LambdaImpl implements BinaryFunction {
    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new BoardSuspendLambda(2, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BoardSuspendLambda coroutine = (BoardSuspendLambda) this.create((ScopeContext) obj, (Resumable) obj2);
        UnitValue result = UnitValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = SB.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(value);
        return UnitValue.INSTANCE;
    }

    public BoardSuspendLambda(int arity, Resumable resumable) {
        super(arity, resumable);
    }
}
