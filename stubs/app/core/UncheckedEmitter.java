// RxJava 2's FlowableCreate.MissingEmitter (BackpressureStrategy.MISSING) under the copies' name: see Emitter2.
package app.core;

import io.reactivex.BackpressureStrategy;

public final class UncheckedEmitter extends Emitter2 {
    public UncheckedEmitter(DownstreamSubscriber downstream) {
        super(downstream, BackpressureStrategy.MISSING);
    }
}
