// RxJava 2's FlowableCreate.LatestAsyncEmitter (BackpressureStrategy.LATEST) and, built with a capacity hint,
// BufferAsyncEmitter (BackpressureStrategy.BUFFER, whose queue RxJava sizes by Flowable.bufferSize()) under the
// copies' name: see Emitter2.
package app.core;

import io.reactivex.BackpressureStrategy;

public final class QueueEmitter extends Emitter2 {
    public QueueEmitter(DownstreamSubscriber downstream) {
        super(downstream, BackpressureStrategy.LATEST);
    }

    public QueueEmitter(DownstreamSubscriber downstream, int capacityHint) {
        super(downstream, BackpressureStrategy.BUFFER);
    }
}
