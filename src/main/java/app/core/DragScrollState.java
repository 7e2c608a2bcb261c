/*
 * Scroll state backed by snapshot int states for the current value, a count and a limit. Actual
 * scrolling is delegated to a LoadingState built around a DeltaCallback bound to this object.
 * Every ScrollController method forwards to that LoadingState, or reads one of two derived states
 * built from ScrollCheck objects. The spring spec is shared statically by all instances.
 */
package app.core;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DragScrollState implements ScrollController {
    public final ParcelableSnapshotMutableIntState countState;
    public final SuspendAction queue;
    public final ParcelableSnapshotMutableIntState limitState;
    public final ParcelableSnapshotMutableIntState valueState;
    public final LoadingState anim;
    public float overscroll;
    public final DerivedStateImpl canScrollBackwardState;
    public final DerivedStateImpl canScrollForwardState;
    public static final DialogHolder SPRING_SPEC;
    static {
        SaveConverter toVec = SaveConverter.SCROLL_VALUE;
        ValueConverter fromVec = ValueConverter.SCROLL_VALUE;
        DialogHolder defaultSpringSpec = SpringDefaults.DEFAULT;
        // SPRING_SPEC is built from the scroll value converters; defaultSpringSpec is read but not
        // passed in.
        SPRING_SPEC = new DialogHolder(28, toVec, fromVec, false);
    }
    public DragScrollState(int initialValue) {
        // valueState starts at the caller's initialValue and countState starts at 0.
        this.valueState = AssetReader.createMutableIntState(initialValue);
        this.countState = AssetReader.createMutableIntState(0);
        this.queue = new SuspendAction();
        // The limit starts at Integer.MAX_VALUE, the largest int.
        this.limitState = AssetReader.createMutableIntState(Integer.MAX_VALUE);
        DeltaCallback larger = new DeltaCallback(this, 6);
        this.anim = new LoadingState(larger);
        // Both derived states wrap a ScrollCheck on this object; flag 1 backs canScrollBackward
        // and flag 0 backs canScrollForward.
        this.canScrollBackwardState = ExitBoardDialogFragment.derivedState(new ScrollCheck(this, 1));
        this.canScrollForwardState = ExitBoardDialogFragment.derivedState(new ScrollCheck(this, 0));
    }

    @Override
    public final boolean isScrollInProgress() {
        return anim.isScrollInProgress();
    }

    @Override
    public final Object scroll(MutatePriority scopeParent, Function2 function2, ContinuationImpl continuationImpl) {
        Object result = anim.scroll(scopeParent, function2, continuationImpl);
        // The suspension marker is passed through unchanged so the caller suspends; any completed
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollForward() {
        // Unboxes the derived Boolean; a null value would throw a NullPointerException here.
        return (Boolean)canScrollForwardState.getValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean)canScrollBackwardState.getValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        // Returns whatever amount the LoadingState reports for the raw delta.
        return anim.dispatchRawDelta(f);
    }
}
