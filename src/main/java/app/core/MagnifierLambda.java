/*
 * Function with two behaviours, chosen by kind. Kind 0 takes a packed size, converts width and
 * height to dp with the density handler, and stores their combination in the shared state. Any
 * other kind takes a center function and builds a magnifier element. That element reports its size
 * back through a new kind-0 instance sharing the same handler and state.
 */
package app.core;

import android.os.Build;
import kotlin.jvm.functions.Function1;

import app.core.MagnifierElement;
import androidx.compose.runtime.MutableState;

public final class MagnifierLambda extends BaseAction implements Function1 {
    public final int kind;
    public final Handler22 handler;
    public final MutableState state;

    public MagnifierLambda(Handler22 handler22, MutableState mutableState, int i) {
        super(1);
        this.kind = i;
        this.handler = handler22;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = PackedSize.packed(obj);
                LongValue longValue = new LongValue(AnimationSpecFactory.combine(this.handler.toDp(PackedSize.width(j)), this.handler.toDp(PackedSize.height(j))));
                this.state.setValue(longValue);
                return kotlin.Unit.INSTANCE;
            default:
                Action2 action2 = (Action2) obj;
                EmptyStyle emptyStyle = EmptyStyle.INSTANCE;
                CenterProvider centerProvider = new CenterProvider(1, action2);
                // Returns a no-op style when the magnifier is unsupported.
                if (!Magnifiers.isSupported()) {
                    return emptyStyle;
                }
                // API level 28 gets its own platform magnifier variant, and every other level uses
                // the standard one.
                return Magnifiers.isSupported() ? new MagnifierElement(centerProvider, new MagnifierLambda(this.handler, this.state, 0), Build.VERSION.SDK_INT == 28 ? PlatformMagnifier.forApi28 : PlatformMagnifier.standard) : emptyStyle;
        }
    }
}
