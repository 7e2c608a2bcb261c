package app.core;

public final class EmptyFlowPublisher extends FlowableSource implements CallableSource {
    public static final EmptyFlowPublisher sharedInstance = new EmptyFlowPublisher();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribe(Emitter downstream) {
        downstream.onSubscribe(EmptyMarker.INSTANCE);
        downstream.onComplete();
    }
}
