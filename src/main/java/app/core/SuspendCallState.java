/*
 * Resume state for CoroutineBuilders.runSuspending. It keeps the flow, source, block and mode
 * across a suspension, together with the resumed value and the label.
 */
package app.core;

import app.core.OA;
import app.core.PA;
import app.core.RZ;

public final class SuspendCallState extends PA {
    public FlowHandle flow;
    public SourceHandle source;
    public RZ block;
    public ModeRef mode;
    public Object result;
    public int label;

    public SuspendCallState(OA continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label's sign bit makes runSuspending resume from its saved step rather than
        // start a new call.
        this.label |= Integer.MIN_VALUE;
        return CoroutineBuilders.runSuspending(null, null, 0L, null, this);
    }
}
