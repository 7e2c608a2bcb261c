/*
 * A subscriber that applies one operator to each item on its way downstream, chosen by mode. Mode
 * 0 treats operator as a Filter and passes on only items that pass test. Any other mode treats it
 * as a DragInfo mapper and passes on what apply returns, rejecting a null result through
 * CursorUtil.requireNonNull. The same choice runs through accepts, onNext and the fused poll path.
 * Operator errors in accepts and onNext go to fail instead of propagating.
 */
package app.core;

public final class OperatorSubscriber extends ConditionalSubscriberBase {
    public final Object operator;
    public final int mode;

    public OperatorSubscriber(ObjectFilter downstream, Object obj, int i) {
        super(downstream);
        this.mode = i;
        this.operator = obj;
    }

    @Override
    public final boolean accepts(Object obj) {
        Object objApply;
        switch (this.mode) {
            case 0:
                if (this.done) {
                    return false;
                }
                // With a nonzero sourceMode the filter is not run here and null is forwarded; poll
                // applies the filter to queued items instead.
                if (this.sourceMode != 0) {
                    return this.downstream.accepts(null);
                }
                boolean test;
                try {
                    test = ((Filter) this.operator).test(obj);
                } catch (Throwable e) {
                    // Returning true after a failure stops onNext from requesting a replacement
                    // item.
                    fail(e);
                    return true;
                }
                // A rejected item returns false, which makes onNext request one more item from
                // upstream in its place.
                return test && this.downstream.accepts(obj);
            default:
                if (this.done) {
                    return false;
                }
                try {
                    objApply = ((DragInfo) this.operator).apply(obj);
                    CursorUtil.requireNonNull(objApply, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    fail(th);
                    return true;
                }
                return this.downstream.accepts(objApply);
        }
    }

    @Override
    public final void onNext(Object obj) {
        Object objApply;
        switch (this.mode) {
            case 0:
                if (accepts(obj)) {
                    return;
                }
                this.upstream.request(1L);
                break;
            default:
                if (this.done) {
                    return;
                }
                // In mapper mode a nonzero sourceMode forwards null, matching what accepts does
                // for the filter.
                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                } else {
                    try {
                        objApply = ((DragInfo) this.operator).apply(obj);
                        CursorUtil.requireNonNull(objApply, "The mapper function returned a null value.");
                    } catch (Throwable th) {
                        // After fail, nothing is sent downstream for this item.
                        fail(th);
                        break;
                    }
                    this.downstream.onNext(objApply);
                }
        }
    }

    @Override
    public final Object poll() {
        Object objApply;
        Object objPoll;
        switch (this.mode) {
            case 0:
                FusionQueue fusionQueue = this.queue;
                // Keeps polling past rejected items and returns null only once the queue yields
                // null. Exceptions from the filter are not caught here.
                while (true) {
                    objPoll = fusionQueue.poll();
                    if (objPoll == null) {
                        return null;
                    }
                    if (((Filter) this.operator).test(objPoll)) {
                        return objPoll;
                    }
                    // Rejected items are replaced by asking upstream for one more.
                    if (this.sourceMode == 2) {
                        fusionQueue.request(1L);
                    }
                }
            default:
                Object objPoll2 = this.queue.poll();
                // A null from the queue means no item is ready; it is returned as is, without
                // calling the mapper.
                if (objPoll2 != null) {
                    objApply = ((DragInfo) this.operator).apply(objPoll2);
                    CursorUtil.requireNonNull(objApply, "The mapper function returned a null value.");
                } else {
                    objApply = null;
                }
                return objApply;
        }
    }
}
