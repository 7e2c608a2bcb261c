// The body of CoroutineBuilders.runSuspending, whose state frame is the Java SuspendCallState (its OA and RZ are the
// Java names, which Kotlin code can't name beside the typealiases).
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

final class SuspendCalls {
    private SuspendCalls() {
    }

    /**
     * Waits delayMillis (none when 0), then runs block on source and returns what it gives (Unit when there is no
     * block). flow, source and block are kept in the frame across the wait; a frame whose label has the sign bit set is
     * a resumption and goes on from its label.
     */
    @SuppressWarnings("unchecked")
    static Object runSuspending(FlowHandle flow, SourceHandle source, long delayMillis, Object block,
                                Object continuation) {
        // Typed Object so that Kotlin's CoroutineBuilders can call this as a plain function.
        Continuation<Object> completion = (Continuation<Object>) continuation;
        SuspendCallState frame;
        if (completion instanceof SuspendCallState && (((SuspendCallState) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallState) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendCallState(OA.of(completion));
        }
        switch (frame.label) {
            case 0:
                frame.flow = flow;
                frame.source = source;
                frame.block = block == null ? null : RZ.of((Function1<Object, Object>) block);
                frame.label = 1;
                if (delayMillis > 0 && DelayKt.delay(delayMillis, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                v90.k0(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RZ run = frame.block;
        SourceHandle input = frame.source;
        frame.flow = null;
        frame.source = null;
        frame.block = null;
        return run != null ? run.invoke(input) : kotlin.Unit.INSTANCE;
    }
}
