/*
 * Semantics block that records selection handle info on a receiver: the handle type, a position
 * read from source, an anchor code, and whether that position is specified.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleLambda extends FunctionBase implements Function1 {
    public final DurationSource source;
    public final boolean isStartHandle;
    public final boolean useFirstAnchor;

    public SelectionHandleLambda(DurationSource durationSource, boolean z, boolean z2) {
        super(1);
        this.source = durationSource;
        this.isStartHandle = z;
        this.useFirstAnchor = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        HandleType handleType;
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        long jA = this.source.value();
        if (this.isStartHandle) {
            handleType = HandleType.SelectionStart;
        } else {
            handleType = HandleType.SelectionEnd;
        }
        // useFirstAnchor picks code 1 and otherwise 3. The position is read once per invocation,
        // so each call reflects the source's current value.
        HandleInfo handleInfo = new HandleInfo(handleType, jA, this.useFirstAnchor ? 1 : 3, FragmentExtensions.isSpecified(jA));
        receiver.set(SemanticsKeys.selectionHandleKey, handleInfo);
        return Unit.INSTANCE;
    }
}
