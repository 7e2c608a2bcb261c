// Lottie's LottieValueCallback under a shrunk name, as the keyframe animations (MultiTypeEvaluator) ask it:
// resolveValue is its getValueInternal.
// The calendar's effects use the same shrunk name for their own block (CalendarSupport.CalendarContent): made with an
// owner's callback and a state, it hands the state's value to the callback when the effect runs.
package app.core;

import com.airbnb.lottie.value.LottieValueCallback;

public final class ValueCallback implements kotlin.jvm.functions.Function2 {
    public final LottieValueCallback<Object> callback;

    public final kotlin.jvm.functions.Function1 onValue;
    public final androidx.compose.runtime.State state;

    public ValueCallback(LottieValueCallback<Object> callback) {
        this.callback = callback;
        this.onValue = null;
        this.state = null;
    }

    /** The calendar's effect block (kind 0 the visible month, 1 the visible week): onValue(state's value). */
    public ValueCallback(kotlin.jvm.functions.Function1 onValue, androidx.compose.runtime.State state, kotlin.coroutines.Continuation continuation, int kind) {
        this.callback = null;
        this.onValue = onValue;
        this.state = state;
    }

    /** Runs the effect (the coroutine scope and the continuation are not needed: it does not suspend). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        onValue.invoke(state.getValue());
        return kotlin.Unit.INSTANCE;
    }

    public Object resolveValue(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return callback.getValueInternal(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
    }
}
