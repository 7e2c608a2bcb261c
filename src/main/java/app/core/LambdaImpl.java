/*
 * Base for function objects that are also continuations; it stores their arity and gives them a
 * readable toString.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaImpl extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public LambdaImpl(int i, Continuation resumable) {
        super(resumable);
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // A lambda with no completion prints in lambda form through renderLambdaToString, and one
        // with a completion uses the superclass text.
        if (getCompletion() == null) {
            String strI = FragmentTagResolver.INSTANCE.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(strI, "renderLambdaToString(...)");
            return strI;
        }
        return super.toString();
    }
}
