// Compose/DataStore/lifecycle internal under the shrunk name CapturedPairLambda reads (no file or served jar holds it): a launched block over a transition owner.
package app.core;

public final class Kc1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Mc1 owner;

    public Kc1(Mc1 owner, Object completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
