/*
 * Subscribes the upstream source with an observer that applies the stored transform. The mode
 * given at construction selects which observer class wraps the subscriber.
 */
package app.core;

public final class ProducerLauncher extends FlowProducerBase {

    public final int mode;
    public final Transformer transform;

    public ProducerLauncher(FlowableSource source, Transformer transform, int i) {
        super(source);
        this.mode = i;
        this.transform = transform;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        // Mode 0 uses SerialDisposable, mode 1 uses FunctionObserver, and any other mode uses
        // ResultObserver. Each subscription creates a new observer.
        switch (this.mode) {
            case 0: {
                SerialDisposable observer = new SerialDisposable(subscriber, this.transform);
                this.source.subscribe(observer);
                return;
            }
            case 1: {
                FunctionObserver observer = new FunctionObserver(subscriber, this.transform, 1);
                this.source.subscribe(observer);
                return;
            }
            default: {
                ResultObserver observer = new ResultObserver(subscriber, this.transform);
                this.source.subscribe(observer);
                return;
            }
        }
    }
}
