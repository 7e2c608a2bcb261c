// RxJava 2's FlowableCreate.DropAsyncEmitter (kind 0, BackpressureStrategy.DROP) and ErrorAsyncEmitter (kind 1,
// BackpressureStrategy.ERROR) under the copies' name: see Emitter2.
package app.core;

import io.reactivex.BackpressureStrategy;

public final class DropEmitter2 extends Emitter2 {
    public DropEmitter2(DownstreamSubscriber downstream, int kind) {
        super(downstream, kind == 0 ? BackpressureStrategy.DROP : BackpressureStrategy.ERROR);
    }
}
