package app.core;

/**
 * No-op defaults so subclasses only override the callbacks they need.
 */
public abstract class AbstractCallbackAdapter implements CallbackListener {
    @Override
    public void onBegin() {}

    @Override
    public void onSourceAttached(final CallbackSource source) {}

    @Override
    public void onEnd() {}

    @Override
    public void onSourceDetached(final CallbackSource source) {}
}
