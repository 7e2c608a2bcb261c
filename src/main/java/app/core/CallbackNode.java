/*
 * Holds one Function1 and runs it with the receiver on each dispatch; the stored vf0 is cast back
 * to Function1 to call it.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends BaseSettableValue implements PropertyApplierNode {

    public final vf0 callback;

    public CallbackNode(Function1 function1) {
        this.callback = (vf0) function1;
    }

    @Override
    public final void dispatch(PropertyReceiver receiver) {
        ((Function1) this.callback).invoke(receiver);
    }
}
